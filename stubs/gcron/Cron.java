// Stand-in of the maker's scheduler (not served by any registry), written from its callers.
package gcron;

import gbase.InfoRet;
import gbase.MAC;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Chiama ogni minuto gli eventi dei moduli registrati
 */
public class Cron {

    private final ArrayList<CronInterface> children = new ArrayList<>();
    private long minute = 0;

    public Cron() {
        new Timer("Cron", true).scheduleAtFixedRate(new TimerTask() {
            public void run() {
                Tick();
            }
        }, 60000, 60000);
    }

    public synchronized void AddChild(CronInterface child) {
        children.add(child);
    }

    private synchronized void Tick() {
        minute++;
        for (CronInterface child : children) {
            MAC mac = new MAC(child.ModuleName());
            Print(child.eventEveryMinute(mac));
            if (minute % 60 == 0) Print(child.eventEveryHour(mac));
            if (minute % 1440 == 0) Print(child.eventEveryDay(mac));
            if (minute % 10080 == 0) Print(child.eventEveryWeek(mac));
        }
    }

    private void Print(InfoRet job) {
        if (!job.noFault()) System.out.println(job);
    }
}

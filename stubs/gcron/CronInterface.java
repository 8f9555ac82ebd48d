// Stand-in of the maker's scheduler (not served by any registry), written from its callers.
package gcron;

import gbase.InfoRet;
import gbase.MAC;

/**
 * Un modulo che riceve gli eventi periodici del Cron
 */
public interface CronInterface {

    String ModuleName();

    InfoRet eventEveryMinute(MAC mac);

    InfoRet eventEveryHour(MAC mac);

    InfoRet eventEveryDay(MAC mac);

    InfoRet eventEveryWeek(MAC mac);

    CronInterface GetNew(MAC mac);
}

/*
 * Runnable that clears a PanelHost's pending flag and then refreshes that host.
 */
package solretia;

public class SchedulerTask implements Runnable{
    final PanelHost target;

    SchedulerTask(PanelHost panelHost){
        this.target = panelHost;
    }

    @Override
    public void run() {
        this.target.pending = false;
        this.target.refresh();
    }
}

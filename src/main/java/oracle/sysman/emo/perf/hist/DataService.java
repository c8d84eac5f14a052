package oracle.sysman.emo.perf.hist;

/**
 * Base of the services that gather performance data for the targets of one data source, such as
 * the snapshot repository (see {@link HistoricalDataService HistoricalDataService}). Data
 * gatherers and metric definitions are handed the service they read through.
 */
public abstract class DataService
{
  protected DataService()
  {
  }
}

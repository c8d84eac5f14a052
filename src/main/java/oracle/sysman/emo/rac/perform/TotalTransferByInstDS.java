/*
 * Supplies the metric name RAC_TOTAL_TRANSFER_BY_INST and its column mapping to the inherited
 * two-dimensional RAC monitoring data source, which reads per-instance transfer and read figures.
 */
package oracle.sysman.emo.rac.perform;

import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

public class TotalTransferByInstDS extends RacMonitoringTwoDDataSource {
    

    public String[][] myGetColumns() {
        return METRIC_COLUMNS;
    }

    public String getMetricName() {
        return "RAC_TOTAL_TRANSFER_BY_INST";
    }

    /**
     * Each pair joins a lowercase name with an uppercase metric column. In order, they are
     * instance name, total transfer, logical reads and physical reads.
     */
    private static final String[][] METRIC_COLUMNS = {
                                                           {
                                                               "instName", 
                                                               "INSTANCE_NAME"
                                                           }, 
                                                           {
                                                               "totalTransfer", 
                                                               "TOTAL_TRANSFER"
                                                           }, 
                                                           {
                                                               "logicalReads", 
                                                               "LOGICAL_READS"
                                                           }, 
                                                           {
                                                               "physicalReads", 
                                                               "PHYSICAL_READS"
                                                           }
                                                      };
}

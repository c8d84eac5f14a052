/*
 * Base for the RAC dimensions. It copies the raw input rows before use and leaves getData(int) to
 * each dimension.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshDimension;

/**
 * The RacAshDimension is used to work with ASH levels by holding one or
 * more hierarchies
 */
public abstract class RacAshDimension extends AshDimension
{
  protected Object[] initProcessedData(Object[] ashData)
  {
    Object[] processedData = new Object[ashData.length];
    for (int j = 0; j < ashData.length; j++)
    {
      // Each element must be a RacAshRawData or the cast fails. The copy carries the twelve fields
      // the constructor takes. An empty input gives an empty array.
      RacAshRawData rawData = (RacAshRawData) ashData[j];
      processedData[j] = new RacAshRawData(rawData.getCount(), rawData.getSqlId(), rawData.getSqlPlanHash(), rawData
          .getSqlOpcode(), rawData.getSessionId(), rawData.getService(), rawData.getModule(), rawData.getAction(),
          rawData.getClientID(), rawData.getWaitEvent(), rawData.getWaitStateIdx(),
          rawData.getInstID());
    }
    return processedData;
  }
  public abstract Object getData(int hierarchy);
}

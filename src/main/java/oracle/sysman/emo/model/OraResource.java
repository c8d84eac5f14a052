/*
 * Each resource keeps the actionable waits recorded for one interval, and reports wait time, wait
 * frequency and metric measurements from them. `_addActionableWait`, `getActionableWaits` and
 * `getMeasurement` all pass through `_setInterval`, which empties the stored waits whenever a
 * different interval arrives, so waits from two intervals never mix. Access to the wait list is
 * synchronized on the list itself. The static helpers merge waits from several resources, or find
 * resources through their waits, and trim the result to the limit of an `OrderingSpecification`.
 */
package oracle.sysman.emo.model;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.hist.MetadataFacility;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.Observable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;

/**
 * Root class for resource objects for Oracle data structures.
 * A resource collects the actionable waits observed on it for one interval
 * and reports wait time and frequency statistics from them.
 */
public abstract class OraResource extends OraConcept implements Observable {

  public static OraActionableWait[] getActionableWaits(OraResource[] resources,
                                                       Interval interval,
                                                       OraWaitClass waitClass, OrderingSpecification ordering) {
    // The `TreeSet` sorts by the ordering comparator, so two waits that compare as equal keep only
    // one entry in the result.
    TreeSet orderedWaits = new TreeSet(ordering);
    for(int resourceI = 0; resourceI < resources.length; resourceI++)
      orderedWaits.addAll(Arrays.asList(resources[resourceI].getActionableWaits(interval, waitClass)));

    // An unlimited ordering returns every merged wait; otherwise the array is capped, e.g. a limit
    // of 5 over 3 merged waits gives an array of length 3.
    int waitLimit = ordering.isUnlimited() ? orderedWaits.size() : Math.min(ordering.getLimit(), orderedWaits.size());
    OraActionableWait[] waits = new OraActionableWait[waitLimit];
    int waitI = 0;
    Iterator waitIter = orderedWaits.iterator();
    while(waitI < waits.length && waitIter.hasNext())
      waits[waitI++] = (OraActionableWait)waitIter.next();

    return waits;
  }

  public OraActionableWait[] getActionableWaits(Interval interval, OraWaitClass waitClass) {
    ArrayList waits = new ArrayList();
    synchronized(m_actionableWaits) {
      // If the interval differs from the stored one, the waits are cleared first, so the result is
      // empty until waits are added for the new interval.
      _setInterval(interval);

      Iterator waitIter = m_actionableWaits.iterator();
      while(waitIter.hasNext()) {
        OraActionableWait wait = (OraActionableWait)waitIter.next();
        // A null wait class skips the filter and keeps every stored wait.
        if(waitClass != null && !waitClass.includes(wait)) continue;
        waits.add(wait);
      }
    }

    return (OraActionableWait[])waits.toArray(OraActionableWait._ACTIONABLEWAIT_LIST_TYPE);
  }

  /**
   * Gets the full name of a resource.
   */
  public abstract String getFullName();

  public long getNumber() {
    return m_number;
  }

  public IntervalData getWaitTime(Interval interval) throws Exception {
    IntervalData sumData = null;
    // Sums only when the stored interval covers the requested one; otherwise the loop is skipped.
    if(m_interval.includes(interval)) {
      synchronized(m_actionableWaits) {
        for(int waitI = 0; waitI < m_actionableWaits.size(); waitI++) {
          IntervalData pieceData =  ((OraActionableWait)m_actionableWaits.get(waitI)).getAverageTime(interval);
          // The first wait's data becomes the running total and each later wait is added to it.
          if(sumData != null) sumData = sumData.add(pieceData);
          else sumData = pieceData;
        }
      }
    }
    // With no waits, or an uncovered interval, an empty series for the requested interval is
    // returned instead of null.
    if(sumData == null) sumData = new IntervalDataSeries(interval);

    return sumData;
  }

  public IntervalData getWaitFrequency(Interval interval) throws Exception {
    IntervalData sumData = null;
    if(m_interval.includes(interval)) {
      synchronized(m_actionableWaits) {
        for(int waitI = 0; waitI < m_actionableWaits.size(); waitI++) {
          IntervalData pieceData =  ((OraActionableWait)m_actionableWaits.get(waitI)).getFrequency(interval);
          if(sumData != null) sumData = sumData.add(pieceData);
          else sumData = pieceData;
        }
      }
    }

    if(sumData == null) sumData = new IntervalDataSeries(interval);
    return sumData;
  }


  public double getMeasurement(Measurable measurable, Interval interval) throws Exception {
    // Stays NaN when the metric name is null or ends in neither recognised suffix.
    double measurement = Double.NaN;
    synchronized(m_actionableWaits) {
      // Setting the interval inside the same lock makes the nested `getWaitTime` or
      // `getWaitFrequency` call see a matching interval; Java monitors are reentrant, so the
      // nested lock does not block.
      _setInterval(interval);

      String metricName = measurable.getName();
      if(metricName != null) {
        if(metricName.endsWith("wait_frequency")) measurement = getWaitFrequency(interval).getSum();
        else if(metricName.endsWith("wait_time")) measurement = getWaitTime(interval).getSum();
      }
    }
    return measurement;
  }

  /**
   * Creates a resource with the specified diagnosable type, instance and metadata facility.
   * @param typeId diagnosable type
   * @param instance {@link OraInstance OraInstance}
   * @param metadata metadata facility
   */
  protected  OraResource(OraTypeId typeId, OraInstance instance, MetadataFacility metadata) {
    super(typeId, instance, metadata);
  }

  protected static OraResource[] getWaitedOnResources(OraInstance instance, Class resourceClass, Interval interval,
            OraWaitClass waitClass, OrderingSpecification ordering) throws Exception {
    TreeSet allResources = new TreeSet(ordering);
    HashSet allFiles = new HashSet();
    HashSet allObjects = new HashSet();

    if(OraResource.class.isAssignableFrom(resourceClass)) {
      OraActionableWait[] waits = OraActionable.getActionableWaits(instance, resourceClass, waitClass, interval);
      for(int waitI = 0; waitI < waits.length; waitI++) {
        OraResource resource = waits[waitI].getResource();
        if(resourceClass.isInstance(resource)) {
          // Numbers are kept as `Long` values in hash sets, so each file or segment number is
          // looked up once, however many waits refer to it.
          if(resourceClass == OraFile.class) allFiles.add(new Long(resource.getNumber()));
          else if(resourceClass == OraSegment.class) allObjects.add(new Long(resource.getNumber()));
          allResources.add(resource);
        }
      }
    }

    // Both lookups run before the `getFullName` filter below; for a class other than file or
    // segment, the matching list is empty.
    OraFile.lookupFileNames(instance, interval, new ArrayList(allFiles));
    OraSegment.lookupObjectNames(instance, interval, new ArrayList(allObjects));

    // Zero here means no limit. For example, a limit of 3 over five ordered resources, where the
    // second has a null full name, keeps the first, third and fourth.
    int resourceLimit = ordering.isUnlimited() ? 0 : ordering.getLimit();
    ArrayList realResources = resourceLimit > 0 ? new ArrayList(resourceLimit) : new ArrayList();
    int resourceC = 0;
    Iterator resourceIter = allResources.iterator();
    while((resourceLimit == 0 || resourceC < resourceLimit) && resourceIter.hasNext()) {
      Object resourceObj = resourceIter.next();
      if(((OraResource)resourceObj).getFullName() != null) {
        realResources.add(resourceObj);
        resourceC++;
      }
    }
    // The array is created with the component type `resourceClass`, so callers can cast the result
    // to a subtype array such as `OraFile[]`.
    OraResource[] resources = (OraResource[])Array.newInstance(resourceClass, resourceC);
    realResources.toArray(resources);

    return resources;
  }

  void _addActionableWait(OraActionableWait actionableWait, Interval interval) {
    synchronized(m_actionableWaits) {
      _setInterval(interval);

      m_actionableWaits.add(actionableWait);
    }
  }
  
  /**
   * Clearing on an interval change is what keeps waits from earlier intervals out of the sums.
   */
  private void _setInterval(Interval interval) {
    if(m_interval == null || !m_interval.equals(interval)) {
      m_interval = interval;
      m_actionableWaits.clear();
    }
  }

  /**
   * The interval that described the interval of the actionable waits.
   */
  protected Interval      m_interval                    = null;
  /**
   * Transient actionable waits for this resource
   */
  protected ArrayList     m_actionableWaits             = new ArrayList();

  /** Number of this resource. */
  protected long          m_number                      = -1;
}   // OraResource

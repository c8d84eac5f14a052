package oracle.sysman.emo.perf.bean.advfrwk;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of the advisor tasks object: only its name; the tasks themselves are read by
 * the advisor tasks data source.
 */
public class AdvisorTasksAttributes extends Attributes
{
}

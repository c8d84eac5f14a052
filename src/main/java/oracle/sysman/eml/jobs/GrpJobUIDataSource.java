package oracle.sysman.eml.jobs;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of a target's job executions (see GrpJobDataSource).
 */
public class GrpJobUIDataSource extends SimpleTableUIDataSource
{
  public GrpJobUIDataSource(GrpJobDataSource jobs)
  {
    super(jobs);
  }
}

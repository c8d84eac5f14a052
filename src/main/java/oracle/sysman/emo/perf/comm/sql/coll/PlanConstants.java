package oracle.sysman.emo.perf.comm.sql.coll;

public interface PlanConstants
{
}

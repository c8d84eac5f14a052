package oracle.sysman.emo.perf.comm.tune.idx;

/**
 * A column of a table that the statement selects.
 */
public class IRSelectCol extends IRCol
{
  IRSelectCol(IRTable table, String name)
  {
    super(table, name);
  }
}

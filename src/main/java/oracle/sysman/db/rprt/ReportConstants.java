package oracle.sysman.db.rprt;

/**
 * Shared by the configuration report pages.
 */
public interface ReportConstants
{
  /** The choices of what a comparison report shows: every row, or only the rows that differ. */
  String[] SHOW_OPTIONS = { "All", "Different" };
}

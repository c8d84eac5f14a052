/*
 * Carries a table's optimizer statistics as text values, plus the time of the last analysis as a
 * Calendar, through plain getters and setters that store and return the given references. The
 * counts and averages are strings, so a caller has to parse them before comparing or adding them.
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.Calendar;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The optimizer statistics of a table, as the dictionary gives them (text), and when they were
 * gathered.
 */
public class AnalyzeStatisticsAttributes extends ComponentAttributes
{
  /**
   * Each field stays null until its setter runs, so any getter may return null and callers should
   * check before parsing.
   */
  private String m_avgRowLen;
  private String m_avgSpace;
  private String m_avgSpaceFreelistBlocks;
  private String m_chainCnt;
  private String m_emptyBlocks;
  /**
   * Calendar is mutable and the getter returns the same object it was given, so a caller that
   * changes the returned value changes the value held here too.
   */
  private Calendar m_lastAnalyzed;
  private String m_numFreelistBlocks;
  private String m_numRows;
  private String m_sampleSize;

  public String getAvgRowLen() { return m_avgRowLen; }
  public void setAvgRowLen(String value) { m_avgRowLen = value; }
  public String getAvgSpace() { return m_avgSpace; }
  public void setAvgSpace(String value) { m_avgSpace = value; }
  public String getAvgSpaceFreelistBlocks() { return m_avgSpaceFreelistBlocks; }
  public void setAvgSpaceFreelistBlocks(String value) { m_avgSpaceFreelistBlocks = value; }
  public String getChainCnt() { return m_chainCnt; }
  public void setChainCnt(String value) { m_chainCnt = value; }
  public String getEmptyBlocks() { return m_emptyBlocks; }
  public void setEmptyBlocks(String value) { m_emptyBlocks = value; }
  public Calendar getLastAnalyzed() { return m_lastAnalyzed; }
  public void setLastAnalyzed(Calendar value) { m_lastAnalyzed = value; }
  public String getNumFreelistBlocks() { return m_numFreelistBlocks; }
  public void setNumFreelistBlocks(String value) { m_numFreelistBlocks = value; }
  public String getNumRows() { return m_numRows; }
  public void setNumRows(String value) { m_numRows = value; }
  public String getSampleSize() { return m_sampleSize; }
  public void setSampleSize(String value) { m_sampleSize = value; }
}

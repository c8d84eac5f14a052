/*
 * Holds one localized impact and gives a total order for sorting a list of impacts. compareTo
 * checks the object type first, then the name, severity, message type and the two texts, and the
 * first field that differs decides. compare lets any of the strings be null.
 */
package oracle.sysman.emo.trb.eng;

import oracle.sysman.emo.cmu.CMUtilComparableObject;

/**
 * One impact of a reorganization, with its texts already localized. Entries sort by object type,
 * name, severity, message type and texts, so the impacts on one object stand together.
 */
public class TREngImpactEntry extends CMUtilComparableObject
{
  String m_messageType;
  String m_severity;
  String m_firstText;
  String m_secondText;
  int    m_vxxObjectType;
  String m_name;

  public TREngImpactEntry(String messageType, String severity, String firstText,
                          String secondText, int vxxObjectType, String name)
  {
    m_messageType = messageType;
    m_severity = severity;
    m_firstText = firstText;
    m_secondText = secondText;
    m_vxxObjectType = vxxObjectType;
    m_name = name;
  }

  public String getMessageType() { return m_messageType; }

  public String getSeverity() { return m_severity; }

  public String getFirstText() { return m_firstText; }

  public String getSecondText() { return m_secondText; }

  public int getObjectType() { return m_vxxObjectType; }

  public String getName() { return m_name; }

  public int compareTo(CMUtilComparableObject other)
  {
    TREngImpactEntry o = (TREngImpactEntry)other;
    // Types differ: the sign of the difference decides, so type 3 sorts before type 7 (3 - 7 =
    // -4).
    if (m_vxxObjectType != o.m_vxxObjectType)
      return m_vxxObjectType - o.m_vxxObjectType;
    int diff = compare(m_name, o.m_name);
    // Each later field is checked only while every earlier one is equal, so entries with the same
    // type and name stay together, ordered by severity.
    if (diff == 0)
      diff = compare(m_severity, o.m_severity);
    if (diff == 0)
      diff = compare(m_messageType, o.m_messageType);
    if (diff == 0)
      diff = compare(m_firstText, o.m_firstText);
    if (diff == 0)
      diff = compare(m_secondText, o.m_secondText);
    return diff;
  }

  /**
   * Null sorts before any string and two nulls are equal: compare(null, "A") is -1, compare("A",
   * null) is 1.
   */
  private static int compare(String a, String b)
  {
    if (a == null)
      return (b == null ? 0 : -1);
    return (b == null ? 1 : a.compareTo(b));
  }
}

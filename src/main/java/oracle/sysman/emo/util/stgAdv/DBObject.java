package oracle.sysman.emo.util.stgAdv;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 *  This class represents a single segment or tablespace in the database.
 *  It is used as a "collector" for the space management data from the
 *  repository. Every segment has an associated list of detected problems.
 */
public class DBObject
  implements StgAdvConstants 
{
  /**
   *  Construct a segment from a "."-delimited object string of the form
   *  type.schema.name.partition.segment.lobcolumn.lobpartition, where the
   *  optional parts may be empty.
   */
  public DBObject(String objectStr, int segType, String tablespace)
  {
    String objectType = null;
    String schema = null;
    String objectName = null;
    String part = null;
    String lobCol = null;
    String seg = null;
    String lobPart = null;

    // Delimiters come back as tokens, so an empty part shows up as a "." token where a name was
    // expected. For "TABLE.SCOTT.EMP..P1" the part token is "." and the partition becomes null.
    StringTokenizer st = new StringTokenizer(objectStr, ".", true);
    try
    {
      objectType = st.nextToken();
      st.nextToken(); // Eat the delimiter;
      schema = st.nextToken();
      st.nextToken(); // Eat the delimiter;
      objectName = st.nextToken();
      st.nextToken(); // Eat the delimiter;
      part = st.nextToken();
      if (part.equals("."))
        part = null;

      else
        st.nextToken(); // Eat the delimiter;
        seg = st.nextToken();
        if (seg.equals("."))
          seg = null;
        else
          st.nextToken(); // Eat the delimiter;
          lobCol = st.nextToken();
          if (lobCol.equals("."))
            lobCol = null;
          else
            st.nextToken(); // Eat the delimiter;
            lobPart = st.nextToken();
            if (lobPart.equals("."))
              lobPart = null;
            else
              st.nextToken(); // Eat the delimiter;
    }
    catch (NoSuchElementException e) 
    {
      // Trailing parts of the object string are optional.
    }

    // Call the initialization method
    initSegment(objectName, objectType, segType, schema, tablespace, part, seg, lobCol, lobPart);
  }
  /**
   *  Construct a DB object.
   */
  public DBObject(String object, String objectType, int segTypeCode, String owner, String tablespace, String partition, String seg, String lobCol, String lobPart)
  {
    // segTypeCode must be a valid index into S_SEG_CODE_TO_STRING.
    initSegment(object, objectType, segTypeCode, owner, tablespace, partition, seg, lobCol, lobPart);
  }

  /**
   *  Construct a tablespace object;
   */
  public DBObject(String tablespace)
  {
    // Tablespace-only object: the other strings stay null, m_segTypeCode stays 0 and m_segmentType
    // stays null.
    m_tablespace = tablespace;
  }
  /**
   *  Initialize a segment.
   */
  private void initSegment(String object, String objectType, int segTypeCode, String owner, String tablespace, String partition, String seg, String lobCol, String lobPart)
  {
    m_object = object;
    m_objectType = objectType;
    m_segTypeCode = segTypeCode;
    m_owner = owner;
    m_tablespace = tablespace;
    m_partition = partition;
    m_lobCol = lobCol;
    m_seg = seg;
    // The code indexes the table directly. A code outside 0 to 13 throws
    // ArrayIndexOutOfBoundsException, and a code with no entry, such as 0, leaves m_segmentType
    // null.
    m_segmentType = S_SEG_CODE_TO_STRING[m_segTypeCode];
    m_lobPart = lobPart;
  }

  public void addProblem(DetectedProblem problem)
  {
    m_problems.add(problem);
  }

  public String toString()
  {
    String out = null;
    out = m_tablespace + "(TABLESPACE)";
    out = m_object+"("+m_segTypeCode+" segment) owner="+m_owner+", tablespace="+m_tablespace;
    return out;
  }
  /**
   * Identity is object name, segment type code and owner; tablespace and partition are ignored,
   * except that objects with no object name are compared by tablespace. A
   * non-DBObject argument throws ClassCastException.
   */
  public boolean equals(Object obj)
  {
    DBObject dbobj = (DBObject)obj;

    if ((m_object == null && dbobj.m_object != null)
      || (dbobj.m_object == null && m_object != null))
      return false;

    if (m_object == null)
      return m_tablespace == null ? dbobj.m_tablespace == null : m_tablespace.equals(dbobj.m_tablespace);

    // This object's m_owner must be non-null here, or equals throws.
    if (m_object.equals(dbobj.m_object) && m_segTypeCode == dbobj.m_segTypeCode && m_owner.equals(dbobj.m_owner))
      return true;

    return false;
  }

  public int getId()
  {
    return m_id;
  }

  public void setId(int id)
  {
    m_id = id;
  }

  public String m_object = null;
  public String m_objectType = null;
  public int m_segTypeCode;
  public String m_segmentType = null;
  public String m_owner = null;
  public String m_tablespace = null;
  public String m_partition = null;
  public String m_lobCol = null;
  public String m_seg = null;
  public String m_lobPart = null;
  public boolean m_selected = false;
  /**
   * Assigned by PerfProblems.getData in creation order, starting at 0.
   */
  public int m_id;
  /**
   * Problems are kept in the order addProblem is called.
   */
  public ArrayList m_problems = new ArrayList(3);

  /**
   *  This is a list that maps an integer segment type code from the
   *  repository to the strings used in the UI for display.
   */
  public final static String[] S_SEG_CODE_TO_STRING = new String[14];

  // These values are used to map from the code number in MGMT_SPACE_METRICS
  // to the string to be displayed in the UI.
  public static final int S_SEG_TABLE = 1;
  public static final int S_SEG_INDEX = 2;
  public static final int S_SEG_TABLE_PART = 3;
  public static final int S_SEG_INDEX_PART = 4;
  public static final int S_SEG_IOT_OF = 5;
  public static final int S_SEG_LOBCOL_INDEX = 6;
  public static final int S_SEG_LOBCOL = 7;
  public static final int S_SEG_LOB_PART = 8;
  public static final int S_SEG_TABLE_SUBPART = 9;
  public static final int S_SEG_INDEX_SUBPART = 10;
  public static final int S_SEG_LOB_SUBPART = 11;
  public static final int S_SEG_CLUSTER = 12;
  public static final int S_SEG_IOT_OF_PART = 13;
  /**
   * This equals the highest code, not the array length of 14.
   */
  public static final int S_NUM_SEGTYPES = 13;

  static {
    S_SEG_CODE_TO_STRING[S_SEG_TABLE] = "TABLE";
    S_SEG_CODE_TO_STRING[S_SEG_INDEX] = "INDEX";
    S_SEG_CODE_TO_STRING[S_SEG_TABLE_PART] = "TABLE PARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_INDEX_PART] = "INDEX PARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_IOT_OF] = "IOT_OVERFLOW";
    S_SEG_CODE_TO_STRING[S_SEG_LOBCOL_INDEX] = "LOBINDEX";
    S_SEG_CODE_TO_STRING[S_SEG_LOBCOL] = "LOB";
    S_SEG_CODE_TO_STRING[S_SEG_LOB_PART] = "LOB PARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_TABLE_SUBPART] = "TABLE SUBPARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_INDEX_SUBPART] = "INDEX SUBPARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_LOB_SUBPART] = "LOB SUBPARTITION";
    S_SEG_CODE_TO_STRING[S_SEG_IOT_OF_PART] = "IOT_OVERFLOW_PART";
  }

}

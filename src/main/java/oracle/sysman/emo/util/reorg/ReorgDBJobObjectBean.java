/*
 * Holds the UI state of a multi-page wizard for three kinds of database reorganization job (schema
 * objects, tablespace, and converting a tablespace to locally managed), and produces the localized
 * headers and titles its pages show. setNewReorgType keeps the chosen type here as a string and
 * passes a one-letter code to the shared ReorgBean, and most other methods branch on that string.
 * getSelectedIndex maps the inherited page sequence number to a step index whose numbering depends
 * on the type. Each header getter builds its text from the DBMsg and ReorgMsg bundles on its first
 * call and caches it. Each title getter wraps the matching header in the SDKUIMsg TITLE pattern,
 * so the type must be set before the first header or title is read.
 */
package oracle.sysman.emo.util.reorg;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.reorg.ReorgMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.util.DBJobObject;

/**
 * Extends DBJobObject, from which it calls getPageSequence and getLocale. The ReorgBean given to
 * the constructor receives the type code and supplies the selected table and the tablespace name.
 */
public class ReorgDBJobObjectBean extends DBJobObject
{
  /**
   * Written by setNewReorgType and read by getObjectValue. Neither method checks it for null, so a
   * null bean makes both of them throw NullPointerException.
   */
  private ReorgBean m_reorgBean;

  /**
   * Defaults to 6, the number of pages mapped for schema-object and tablespace jobs; the
   * make-local path maps only five. Nothing in this class reads it except its getter.
   */
  private int m_maxPageSequence = 6;

  /**
   * Step indexes returned by getSelectedIndex. INDEX_SELECT_TABLESPACE is reached only on the
   * make-local path, and INDEX_REORG_TYPE and INDEX_SELECT_OBJECTS only on the other path; the
   * rest are shared by both.
   */
  private static final int INDEX_REORG_TYPE = 0;

  private static final int INDEX_SELECT_OBJECTS = 1;

  private static final int INDEX_SELECT_TABLESPACE = 2;

  private static final int INDEX_OPTIONS = 3;

  private static final int INDEX_IMPACT_REPORT = 4;

  private static final int INDEX_SCHEDULE = 5;

  private static final int INDEX_REVIEW = 6;

  /**
   * Returned by getHeader and inserted into getTitle until setHeader replaces it.
   */
  private String         m_header                   = "Unknown Header";
  /**
   * Header and title caches. Each stays null until its getter first runs, then holds the built
   * text for the life of the bean. Changing the reorg type later does not clear them, so a header
   * built under one type keeps that type's wording.
   */
  private String         m_headerSelectReorgTypeStep = null;
  private String         m_titleSelectReorgTypeStep = null;
  private String         m_headerSelectSchemaObjectsStep = null;
  private String         m_titleSelectSchemaObjectsStep = null;
  private String         m_headerSelectTablespaceStep = null;
  private String         m_titleSelectTablespaceStep = null;
  private String         m_headerOptionsStep = null;
  private String         m_titleOptionsStep = null;
  private String         m_headerGenerateScript = null;
  private String         m_titleGenerateScript = null;
  private String         m_headerImpactReportStep = null;
  private String         m_titleImpactReportStep = null;
  private String         m_headerScheduleStep = null;
  private String         m_titleScheduleStep = null;
  private String         m_headerReviewStep = null;
  private String         m_titleReviewStep = null;
  private String         m_headerAttrTablespace = null;
  private String         m_titleAttrTablespace = null;
  private String         m_headerSaveScript = null;
  private String         m_titleSaveScript = null;
  private String         m_headerAddSchemaObjects = null;
  private String         m_titleAddSchemaObjects = null;
  private String         m_headerSetAttributesByType = null;
  private String         m_titleSetAttributesByType = null;
  private String         m_headerAttrSchemaObj = null;
  private String         m_titleAttrSchemaObj = null;

  /**
   * Values compared with equals throughout the class; any other string matches none of the type
   * branches.
   */
  public static final String REORG_TYPE_SCHEMA_OBJ = "schemaObj";
  public static final String REORG_TYPE_TABLESPACE = "tablespace";
  public static final String REORG_TYPE_MAKE_LOCAL = "makeLocal";

  /**
   * Starts as the schema-object type, so until setNewReorgType is called every branch behaves as
   * schema-object reorganization. It must not be null, because every reader calls equals on it.
   */
  private String             m_reorgType              = REORG_TYPE_SCHEMA_OBJ;

  private boolean            m_inProgress             = false;


  public ReorgDBJobObjectBean(ReorgBean reorgBean)
  {
    m_reorgBean = reorgBean;
  }

  public void setMaxPageSequence(int newMaxPageSequence)
  {
    m_maxPageSequence = newMaxPageSequence;
  }

  public int getMaxPageSequence()
  {
    return m_maxPageSequence;
  }

  /**
   * Translates the inherited page sequence into a step index that depends on the type. For
   * schema-object and tablespace jobs, pages 1 to 6 map to indexes 0, 1, 3, 4, 5 and 6, skipping
   * the tablespace step; for example, page 3 gives INDEX_OPTIONS, which is 3. For make-local jobs
   * the flow starts at the tablespace step, so page 1 gives 2 and page 5 gives 6.
   */
  public int getSelectedIndex()
  {
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ) || m_reorgType.equals(REORG_TYPE_TABLESPACE))
    {
      switch (getPageSequence())
      {
        case 1:
          return INDEX_REORG_TYPE;

        case 2:
          return INDEX_SELECT_OBJECTS;

        case 3:
          return INDEX_OPTIONS;

        case 4:
          return INDEX_IMPACT_REPORT;

        case 5:
          return INDEX_SCHEDULE;

        case 6:
          return INDEX_REVIEW;
      }
    }
    else if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
    {
      switch (getPageSequence())
      {
        case 1:
          return INDEX_SELECT_TABLESPACE;

        case 2:
          return INDEX_OPTIONS;

        case 3:
          return INDEX_IMPACT_REPORT;

        case 4:
          return INDEX_SCHEDULE;

        case 5:
          return INDEX_REVIEW;
      }
    }

    // Reached for a page number outside the mapped range (for example 0, or 6 on the make-local
    // path) or for an unknown type. The result, 0, equals INDEX_REORG_TYPE.
    return 0;
  }

  public void setHeader(String newHeader)
  {
    m_header = newHeader;
  }

  public String getHeader()
  {
    return m_header;
  }

  /**
   * Formats the header into the page title.
   */
  public String getTitle()
  {
    // MessageFormat fills argument 0 of the SDKUIMsg TITLE pattern with the header. The result is
    // not cached, so each call reflects the latest setHeader value.
    Object messageParams[] = new Object[1];
    messageParams[0] = getHeader();
    return MessageFormat.format(ResourceBundle.getBundle( SDKUIMsg.class.getName()).getString("TITLE"), messageParams);
  }

  /**
   * Joins the REORGANIZE_OBJECTS text, a colon and a space, and the STEP_TYPE label, both fetched
   * for getLocale(). The result is cached after the first call.
   */
  public String getHeaderSelectReorgTypeStep()
  {
    if (m_headerSelectReorgTypeStep == null)
      m_headerSelectReorgTypeStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ")
                                          .append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_TYPE")).toString();
    return m_headerSelectReorgTypeStep;
  }

  /**
   * Every title getter follows this pattern: the header becomes argument 0 of the TITLE pattern,
   * and the formatted result is cached apart from the header.
   */
  public String getTitleSelectReorgTypeStep()
  {
    if (m_titleSelectReorgTypeStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderSelectReorgTypeStep();
      m_titleSelectReorgTypeStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleSelectReorgTypeStep;
  }

  /**
   * Same build as the reorg-type header, with STEP_OBJECTS as the step label.
   */
  public String getHeaderSelectSchemaObjectsStep()
  {
    if (m_headerSelectSchemaObjectsStep == null)
      m_headerSelectSchemaObjectsStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ")
                                               .append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_OBJECTS")).toString();
    return m_headerSelectSchemaObjectsStep;
  }

  public String getTitleSelectSchemaObjectsStep()
  {
    if (m_titleSelectSchemaObjectsStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderSelectSchemaObjectsStep();
      m_titleSelectSchemaObjectsStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleSelectSchemaObjectsStep;
  }

  /**
   * The prefix depends on the type at the first call: MAKE_TBSP_LOCALLY_MANAGED for make-local
   * jobs, REORGANIZE_OBJECTS otherwise. The non-make-local branch ends with STEP_OBJECTS, which
   * gives the same text as getHeaderSelectSchemaObjectsStep.
   */
  public String getHeaderSelectTablespaceStep()
  {
    if (m_headerSelectTablespaceStep == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerSelectTablespaceStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("MAKE_TBSP_LOCALLY_MANAGED")).append(": ")
                                                   .append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_TABLESPACE")).toString();
      else
        m_headerSelectTablespaceStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ")
                                                   .append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_OBJECTS")).toString();
    }
    return m_headerSelectTablespaceStep;
  }

  public String getTitleSelectTablespaceStep()
  {
    if (m_titleSelectTablespaceStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderSelectTablespaceStep();
      m_titleSelectTablespaceStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleSelectTablespaceStep;
  }

  /**
   * Built in two stages. The type-dependent prefix, ending in a colon and a space, is stored in
   * the field first, and the step label is appended afterwards.
   */
  public String getHeaderOptionsStep()
  {
    if (m_headerOptionsStep == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerOptionsStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("MAKE_TBSP_LOCALLY_MANAGED")).append(": ").toString();
      else
        m_headerOptionsStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ").toString();
      // Reads back the prefix just stored and appends STEP_OPTIONS. For a schema-object job the
      // header is therefore the REORGANIZE_OBJECTS text, then ": ", then the options label.
      m_headerOptionsStep = new StringBuffer().append(m_headerOptionsStep).append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_OPTIONS")).toString();
    }
    return m_headerOptionsStep;
  }

  public String getTitleOptionsStep()
  {
    if (m_titleOptionsStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderOptionsStep();
      m_titleOptionsStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleOptionsStep;
  }

  /**
   * Unlike the step headers, this uses a single ReorgMsg key with no prefix: HDR_GEN_CNVRT_SCR for
   * make-local jobs and HDR_GEN_REORG_SCR for every other type.
   */
  public String getHeaderGenerateScript()
  {
    if (m_headerGenerateScript == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerGenerateScript = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_GEN_CNVRT_SCR");
      else
        m_headerGenerateScript = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_GEN_REORG_SCR");
    }
    return m_headerGenerateScript;
  }

  public String getTitleGenerateScript()
  {
    if (m_titleGenerateScript == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderGenerateScript();
      m_titleGenerateScript = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleGenerateScript;
  }

  /**
   * Same two-stage build as the options header, ending with the IMPACT_REPORT label.
   */
  public String getHeaderImpactReportStep()
  {
    if (m_headerImpactReportStep == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerImpactReportStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("MAKE_TBSP_LOCALLY_MANAGED")).append(": ").toString();
      else
        m_headerImpactReportStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ").toString();
      m_headerImpactReportStep = new StringBuffer().append(m_headerImpactReportStep).append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("IMPACT_REPORT")).toString();
    }
    return m_headerImpactReportStep;
  }

  public String getTitleImpactReportStep()
  {
    if (m_titleImpactReportStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderImpactReportStep();
      m_titleImpactReportStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleImpactReportStep;
  }

  /**
   * Same two-stage build as the options header, ending with the STEP_SCHEDULE label.
   */
  public String getHeaderScheduleStep()
  {
    if (m_headerScheduleStep == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerScheduleStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("MAKE_TBSP_LOCALLY_MANAGED")).append(": ").toString();
      else
        m_headerScheduleStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ").toString();
      m_headerScheduleStep = new StringBuffer().append(m_headerScheduleStep).append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_SCHEDULE")).toString();
    }
    return m_headerScheduleStep;
  }

  public String getTitleScheduleStep()
  {
    if (m_titleScheduleStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderScheduleStep();
      m_titleScheduleStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleScheduleStep;
  }

  /**
   * Same two-stage build as the options header, ending with the STEP_REVIEW label.
   */
  public String getHeaderReviewStep()
  {
    if (m_headerReviewStep == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerReviewStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("MAKE_TBSP_LOCALLY_MANAGED")).append(": ").toString();
      else
        m_headerReviewStep = new StringBuffer().append(ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("REORGANIZE_OBJECTS")).append(": ").toString();
      m_headerReviewStep = new StringBuffer().append(m_headerReviewStep).append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_REVIEW")).toString();
    }
    return m_headerReviewStep;
  }

  public String getTitleReviewStep()
  {
    if (m_titleReviewStep == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderReviewStep();
      m_titleReviewStep = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleReviewStep;
  }

  /**
   * The key is chosen by type: HDR_TABLESPACE_SET_ATTR for make-local jobs, otherwise
   * HDR_OBJECTS_SET_ATTR. That is the key getHeaderAttrSchemaObj uses, so for schema-object and
   * tablespace jobs the two headers read alike.
   */
  public String getHeaderAttrTablespace()
  {
    if (m_headerAttrTablespace == null)
    {
      if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
        m_headerAttrTablespace = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_TABLESPACE_SET_ATTR");
      else
        m_headerAttrTablespace = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_OBJECTS_SET_ATTR");
    }
    return m_headerAttrTablespace;
  }

  public String getTitleAttrTablespace()
  {
    if (m_titleAttrTablespace == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderAttrTablespace();
      m_titleAttrTablespace = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleAttrTablespace;
  }

  /**
   * The prefix is the STEP_REVIEW label from ReorgMsg rather than a type-dependent DBMsg text, so
   * this header reads the same for every type.
   */
  public String getHeaderSaveScript()
  {
    if (m_headerSaveScript == null)
      m_headerSaveScript = new StringBuffer().append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("STEP_REVIEW")).append(": ")
                                     .append(ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("SAVE_FULL_SCRIPT")).toString();
    return m_headerSaveScript;
  }

  public String getTitleSaveScript()
  {
    if (m_titleSaveScript == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderSaveScript();
      m_titleSaveScript = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleSaveScript;
  }

  /**
   * Type-independent: one ReorgMsg key, cached on the first call. The set-attributes-by-type and
   * schema-object attribute headers below work the same way.
   */
  public String getHeaderAddSchemaObjects()
  {
    if (m_headerAddSchemaObjects == null)
      m_headerAddSchemaObjects = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_OBJECTS_ADD");
    return m_headerAddSchemaObjects;
  }

  public String getTitleAddSchemaObjects()
  {
    if (m_titleAddSchemaObjects == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderAddSchemaObjects();
      m_titleAddSchemaObjects = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleAddSchemaObjects;
  }

  public String getHeaderSetAttributesByType()
  {
    if (m_headerSetAttributesByType == null)
      m_headerSetAttributesByType = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_OBJECTS_BY_TYPE");
    return m_headerSetAttributesByType;
  }

  public String getTitleSetAttributesByType()
  {
    if (m_titleSetAttributesByType == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderSetAttributesByType();
      m_titleSetAttributesByType = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleSetAttributesByType;
  }

  public String getHeaderAttrSchemaObj()
  {
    if (m_headerAttrSchemaObj == null)
      m_headerAttrSchemaObj = ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("HDR_OBJECTS_SET_ATTR");
    return m_headerAttrSchemaObj;
  }

  public String getTitleAttrSchemaObj()
  {
    if (m_titleAttrSchemaObj == null)
    {
      Object messageParams[] = new Object[1];
      messageParams[0] = getHeaderAttrSchemaObj();
      m_titleAttrSchemaObj = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale()).getString("TITLE"), messageParams);
    }
    return m_titleAttrSchemaObj;
  }

  /**
   * The General, Storage and Dependents variants all delegate to the same cached header or title,
   * so the three pages share one text.
   */
  public String getHeaderAttrSchemaObjGeneral()
  {
    return getHeaderAttrSchemaObj();
  }

  public String getTitleAttrSchemaObjGeneral()
  {
    return getTitleAttrSchemaObj();
  }

  public String getHeaderAttrSchemaObjStorage()
  {
    return getHeaderAttrSchemaObj();
  }

  public String getTitleAttrSchemaObjStorage()
  {
    return getTitleAttrSchemaObj();
  }

  public String getHeaderAttrSchemaObjDependents()
  {
    return getHeaderAttrSchemaObj();
  }

  public String getTitleAttrSchemaObjDependents()
  {
    return getTitleAttrSchemaObj();
  }

  /**
   * Stores the type string unchanged and forwards a code to the shared bean. Any string other than
   * tablespace or makeLocal, including an unknown one, sends "s", while m_reorgType keeps the
   * unknown value, so every isType method then returns false. A null argument throws
   * NullPointerException at the first equals.
   */
  public void setNewReorgType(String newType)
  {
    m_reorgType = newType;

    // "t" = tablespace, "c" = convert to locally managed, "s" = schema objects
    if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
      m_reorgBean.setReorgType("t");
    else if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
      m_reorgBean.setReorgType("c");
    else
      m_reorgBean.setReorgType("s");
  }

  public String getNewReorgType()
  {
    return m_reorgType;
  }

  /**
   * Returns true if the selected job is of type REORGANIZE.
   */
  public boolean isTypeReorganize()
  {
    // Covers both schema-object and tablespace jobs, which share the six-page mapping in
    // getSelectedIndex. Among the known types, only make-local returns false.
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
      return true;

    if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
      return true;

    return false;
  }

  /**
   * Returns true if the selected job is of type reorganize schema objects.
   */
  public boolean isTypeReorgObjects()
  {
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
      return true;

    return false;
  }

  /**
   * Returns true if the selected job is of type reorganize tablespace.
   */
  public boolean isTypeReorgTablespace()
  {
    if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
      return true;

    return false;
  }

  /**
   * Returns true if the selected job is of type make Tablespace locally managed.
   */
  public boolean isTypeMakeLocal()
  {
    if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
      return true;

    return false;
  }

  /**
   * Schema-object and tablespace jobs share one help topic and make-local has its own. An unknown
   * type gives null, so callers must handle a missing topic.
   */
  public String getOnlineHelpTopicID()
  {
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
      return "oemdba_consens_reorganize_wizard";

    else if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
      return "oemdba_consens_reorganize_wizard";

    else if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
      return "oemdba_consens_make_tablespace_locally_managed_wizard";

    else
      return null;
  }

  public String getSelectTbspcInstructions()
  {
    // Only the two tablespace-driven types have instructions; schema-object jobs and unknown types
    // get an empty string rather than null.
    if (m_reorgType.equals(REORG_TYPE_TABLESPACE))
      return ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("SELECT_TBSPC");
    else if (m_reorgType.equals(REORG_TYPE_MAKE_LOCAL))
      return ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("SELECT_CNVRT_TBSPC");
    else
      return "";
  }

  public void setProcessInProgress(boolean newInProgress)
  {
    // Stored and returned as given; no other logic in this class reads it.
    m_inProgress = newInProgress;
  }

  public boolean getProcessInProgress()
  {
    return m_inProgress;
  }

  /**
   * Returns the type of the object: schema objects or tablespace
   */
  public String getObjectLabel()
  {
    // Any type other than schema objects, including make-local and unknown values, gets the
    // TABLESPACE label, which matches the fallback in getObjectValue.
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
      return ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("SCHEMA_OBJECTS");

    return ResourceBundle.getBundle(ReorgMsg.class.getName(), getLocale()).getString("TABLESPACE");
  }

  /**
   * Returns the value for this type of object: the number of schema objects
   * or the name of the selected tablespace object
   */
  public String getObjectValue()
  {
    // For schema-object jobs the value is the row count of the bean's selected table as a string;
    // a table with 3 rows gives "3". Every other type returns the bean's tablespace name.
    if (m_reorgType.equals(REORG_TYPE_SCHEMA_OBJ))
      return String.valueOf(m_reorgBean.getSelectedTable().getRowCount());

    return m_reorgBean.getTablespaceName();
  }


}

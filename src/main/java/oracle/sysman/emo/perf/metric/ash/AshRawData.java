/*
 * Holds one sampled activity row: time, SQL, session, service, module, action, client, file,
 * object, wait event and wait-state fields. The string setters normalise their input. Service,
 * module, action and client ID turn null into a single space, program turns null into an empty
 * string, and SQL ID keeps null. Non-null strings are interned, so equal text shares one instance.
 * The level classes read these fields to build their grouping keys and event rows.
 */
package oracle.sysman.emo.perf.metric.ash;

public class AshRawData extends AshData
{
  /**
   * The field-by-field constructor does not set this, so it stays 0 until setTime is called; the
   * copy constructor carries it over.
   */
  protected long m_time;
  protected String m_sqlId;
  protected long m_sqlPlanHash;
  protected int m_sqlOpcode;
  protected long m_sessionId;
  protected String m_service;
  protected String m_module;
  protected String m_action;
  protected String m_clientID;
  protected int m_fileNum;
  protected long m_objNum;
  protected int m_waitEvent;
  protected int m_waitStateIdx;
  protected long m_sessionSerialNumber;
  protected long m_userId;
  protected String m_program;

  public AshRawData()
  {
    // Passes 0 to the AshData constructor and leaves every field at its Java default, with strings
    // null until the setters run.
    super(0);
  }

  public AshRawData(int count, String sqlId, long sqlPlanHash,
                    int sqlOpcode, long sessionId, String service,
                    String module, String action, String clientID,
                    int fileNum, int objNum, int waitEvent, int waitStateIdx,
                    long sessionSerialNumber, long userId , String program)
  {
    // objNum comes in as an int and widens to long. The strings go through the setters, so they
    // get the same null handling and interning as later updates.
    super(count);
    m_sqlPlanHash = sqlPlanHash;
    m_sqlOpcode = sqlOpcode;
    m_sessionId = sessionId;
    m_fileNum = fileNum;
    m_objNum = objNum;
    m_waitEvent = waitEvent;
    m_waitStateIdx = waitStateIdx;
    m_sessionSerialNumber = sessionSerialNumber;
    m_userId = userId;
    setSqlId(sqlId);
    setService(service);
    setModule(module);
    setAction(action);
    setClientID(clientID);
    setProgram(program);
  }

  public AshRawData(AshRawData rawData)
  {
    // Strings are copied as stored, since they were already normalised and interned when first
    // set.
    super(rawData);
    m_time = rawData.getTime();
    m_sqlId = rawData.getSqlId();
    m_sqlPlanHash = rawData.getSqlPlanHash();
    m_sqlOpcode = rawData.getSqlOpcode();
    m_sessionId = rawData.getSessionId();
    m_service = rawData.getService();
    m_module = rawData.getModule();
    m_action = rawData.getAction();
    m_clientID = rawData.getClientID();
    m_fileNum = rawData.getFileNum();
    m_objNum = rawData.getObjNum();
    m_waitEvent = rawData.getWaitEvent();
    m_waitStateIdx = rawData.getWaitStateIdx();
    m_sessionSerialNumber = rawData.getSessionSerialNumber();
    m_userId = rawData.getUserId();
    m_program = rawData.getProgram();
  }

    public void setTime(long time)
    {
        m_time = time;
    }

    public long getTime()
    {
        return m_time;
    }

   public void setSqlId(String sqlId)
   {
    // Unlike service, module, action and client ID, a null SQL ID stays null instead of becoming a
    // placeholder.
    m_sqlId = sqlId==null?null:sqlId.intern();
  }
  public String getSqlId()
  {
    return m_sqlId;
  }
  public void setSqlPlanHash(long sqlPlanHash)
  {
    m_sqlPlanHash = sqlPlanHash;
  }
  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  public void setSqlOpcode(int sqlOpcode)
  {
    m_sqlOpcode = sqlOpcode;
  }
  public int getSqlOpcode()
  {
    return m_sqlOpcode;
  }
  public void setSessionId(long id)
  {
    m_sessionId = id;
  }
  public long getSessionId()
  {
    return m_sessionId;
  }
  public void setService(String service)
  {
    // A single space, not an empty string, replaces null, so with wait event 5 the service event
    // key becomes "5. ".
    if (service == null)
    {
      m_service = " ";
    }
    else
    {
      m_service = service.intern();
    }
  }
  public String getService()
  {
    return m_service;
  }

  public void setModule(String module)
  {
    if(module==null)
      m_module=" ";
    else
      m_module=module.intern();
  }
  public String getModule()
  {
    return m_module;
  }
  public void setAction(String action)
  {
    if(action==null)
      m_action=" ";
    else
      m_action=action.intern();
  }
  public String getAction()
  {
    return m_action;
  }
  public void setClientID(String clientID)
  {
    if(clientID==null)
      m_clientID=" ";
    else
      m_clientID=clientID.intern();
  }
  public String getClientID()
  {
    return m_clientID;
  }
  public void setFileNum(int fileNum)
  {
    m_fileNum = fileNum;
  }
  public int getFileNum()
  {
    return m_fileNum;
  }
  public void setObjNum(long objNum)
  {
    m_objNum = objNum;
  }
  public long getObjNum()
  {
    return m_objNum;
  }
  public void setWaitEvent(int eventnum)
  {
    m_waitEvent = eventnum;
  }
  public int getWaitEvent()
  {
    return m_waitEvent;
  }
  public void setWaitStateIdx(int idx)
  {
    m_waitStateIdx = idx;
  }
  public int getWaitStateIdx()
  {
    return m_waitStateIdx;
  }
  public void setSessionSerialNumber(long sessionSerialNumber)
  {
    this.m_sessionSerialNumber = sessionSerialNumber;
  }
  public long getSessionSerialNumber()
  {
    return m_sessionSerialNumber;
  }
  public void setUserId(long userId)
  {
    m_userId = userId;
  }

  public long getUserId()
  {
    return m_userId;
  }

  public void setProgram(String program)
  {
    // Null becomes an empty string here, not the single space used by the other string setters.
    m_program = program == null ? "" : program.intern();
  }

  public String getProgram()
  {
    return m_program;
  }
}

/*
 * Generates a reorganization script for a whole tablespace, building on the TREngTurboReorg
 * engine. Callers set the target tablespace and any storage attributes through the setters, then
 * call generateScript. It checks the input and runs the base generation, then generateTSReorg
 * checks the tablespace in the database, collects its dependent objects and writes the script.
 * With a scratch tablespace, the interlude either coalesces the tablespace or drops and recreates
 * it. In rename mode, the prelude creates an interim tablespace and copies user quotas to it, and
 * the postlude drops the original and renames the interim tablespace back. The storage fields use
 * their UNSPECIFIED values to mean "keep as is", and mustDropCreate, getCreateTablespaceSQL and
 * writeOptions all read them.
 */
package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.adap.TRDBStatement;
import oracle.sysman.emo.trb.adap.TRScript;
import oracle.sysman.emo.trb.adap.TRTablespaceAdapter;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Each instance reorganizes one tablespace, named by setTargetTablespace, and must be configured
 * before generateScript runs.
 */
public class TREngTablespaceReorg extends TREngTurboReorg
{
  public TREngTablespaceReorg(TREngEnvironment env)
  {
    super(env);
  }

  public TREngTablespaceReorg(TRDBAccess dba, Locale loc, String targetName, String userName)
  {
    super(dba, loc, targetName, userName);
  }

  public TREngTablespaceReorg(TRDBAccess dba, Locale loc, String targetName, String userName, 
                       String passWord, String role)
  {
    super(dba, loc, targetName, userName, passWord, role);
  }

  /**
   * The name goes inside double quotes in every generated statement, so it must match the stored
   * identifier exactly, case included.
   */
  public void setTargetTablespace(String tablespace)
  { 
    m_tablespace = tablespace;
  }

  public String getTargetTablespace()
  {
    return m_tablespace;   
  }
  
  /**
   * Setting m_localMgmtSpecified alone makes mustDropCreate true, so the interlude drops and
   * recreates the tablespace instead of coalescing it.
   */
  public void setLocalExtentManagement()
  {
    m_localMgmt = true;
    m_localMgmtSpecified = true;  
  }

  /**
   * Only the two public constants are accepted, so a value set here can never go back to
   * EXT_MGMT_UNSPECIFIED (0); passing 0 throws.
   */
  public void setLocalExtentManagementType(int lclMgmtType) throws CMUtilAssertionException{
    switch(lclMgmtType){
      case EXT_MGMT_AUTOALLOCATE:
      case EXT_MGMT_UNIFORM:
        m_localMgmtType = lclMgmtType;
        break;
      default:
        throw new CMUtilAssertionException("Invalid value for local management type: " +
                                           lclMgmtType);
    }
  }

  /**
   * Any value other than -1, including 0, counts as specified: it forces drop/recreate and is
   * written by writeOptions.
   */
  public void setUniformExtentSize(int size)
  {
    m_uniformExtentSize = size;  
  }

  /**
   * As with the size, any value other than -1 counts as specified, but writeOptions prints a
   * placeholder instead of the value.
   */
  public void setUniformExtentUnit(int unit)
  {
    m_uniformExtentUnit = unit;
  }

  /**
   * Only SEG_MGMT_MANUAL or SEG_MGMT_AUTO is accepted, and any other value throws, so the type
   * cannot be reset to unspecified here.
   */
  public void setSegmentManagementType(int segMgmtType) throws CMUtilAssertionException
  {
    switch(segMgmtType){
      case SEG_MGMT_MANUAL:
      case SEG_MGMT_AUTO:
        m_segMgmtType = segMgmtType;
        break;
      default:
        throw new CMUtilAssertionException("Invalid value for segment management type: " +
                                           segMgmtType);
    }
  }

  /**
   * In rename mode, generateScript requires getRenameTablespaceOK() and rejects a scratch
   * tablespace; isTablespaceReorg returns the opposite of this flag.
   */
  public void setUseRenameTablespace(boolean useRenameTablespace)
  {
    m_useRenameTS = useRenameTablespace;   
  }

  public boolean getUseRenameTablespace()
  {
    return m_useRenameTS;
  }

  /**
   * The name is computed once and cached, so the prelude's CREATE and the postlude's RENAME use
   * the same name. Each clash found in the database feeds the previous candidate back into
   * getGeneratedName with "_REORG", until a name is free.
   */
  public String getInterimTSName() throws TRDBAccessException
  {
    if(m_interimTSName == null){
      String intName = TREngTableWorkItem.getGeneratedName(m_tablespace, "_REORG");
      while(tsInDatabase(intName)){
        intName = TREngTableWorkItem.getGeneratedName(intName, "_REORG");  
      }
      m_interimTSName = intName;  
    }
    return m_interimTSName;
  }

  /**
   * True when the m_tsExists query, with the name bound, returns at least one row; the finally
   * block closes the result set and the statement even when the query fails.
   */
  private boolean tsInDatabase(String ts) throws TRDBAccessException
  {
    boolean inDB = false;
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    try{
      stmt = getTargetDBAccess().createStatement(TREngSQLList.m_tsExists);
      stmt.bindParameter(ts);
      rs = getTargetDBAccess().executeQuery(stmt);
      inDB = rs.next();
    }
    finally{
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
    return inDB;  
  }

  /**
   * The adapter expands df into a full path for the datafile at index before the existence query,
   * so relative names are compared as full names.
   */
  private boolean datafileInDatabase(TRTablespaceAdapter ta, int index, String df) 
    throws TRDBAccessException, TRDBObjectException
  {
    boolean inDB = false;
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    String fullDfName = ta.getFullDatafileName(index, df);
    try{
      stmt = getTargetDBAccess().createStatement(TREngSQLList.m_dfExists);
      stmt.bindParameter(fullDfName);
      rs = getTargetDBAccess().executeQuery(stmt);
      inDB = rs.next();
    }
    finally{
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
    return inDB;    
  }

  /**
   * True in scratch-tablespace mode and false in rename mode.
   */
  boolean isTablespaceReorg()
  {
    return !m_useRenameTS;
  }

  /**
   * With no storage attribute set, a single COALESCE step keeps the tablespace. Otherwise it is
   * dropped and recreated under its own name, with only ASM fully-qualified datafile names
   * changed. When it is the database default tablespace, the default moves to SYSTEM first,
   * because the database refuses to drop its default tablespace. m_isDefaultTablespace must
   * already be set by generateScript.
   */
  private Vector getCoalesceText(String tsName) throws CMUtilAssertionException,
    TRDBObjectException, TRDBAccessException
  {
    Vector sql = new Vector();
    if(mustDropCreate(tsName) == false){
      sql.addElement("ALTER TABLESPACE \"" + tsName + "\" COALESCE");
    }
    else{
      if(m_isDefaultTablespace){
        sql.addElement("ALTER DATABASE DEFAULT TABLESPACE \"SYSTEM\"");
      }
      sql.addElement("DROP TABLESPACE \"" + tsName + "\""); 
      // The failure-prediction usage for the tablespace is reset here, because
      // getCreateTablespaceSQL records it again for the new tablespace.
      if(getFailurePrediction()){
        getFPObject().resetUsedSpace(tsName);  
      }
      Vector creSql = getCreateTablespaceSQL(tsName, null);
      for(int i = 0; i < creSql.size(); i++){
        sql.addElement(creSql.elementAt(i));
      }
    }
    return sql;
  }

  /**
   * Builds an adapter for the tablespace (object type 14, the same code used in the impact log
   * entries) and overrides only the attributes the caller set, leaving the rest as the adapter
   * holds them. A non-null interimTSName renames the object and gives every non-ASM datafile a new
   * "_reorg" name.
   */
  private Vector getCreateTablespaceSQL(String tsName, String interimTSName) 
    throws CMUtilAssertionException, TRDBObjectException, TRDBAccessException
  {
    TREngTablespace t = new TREngTablespace(this, 14, null, tsName);
    t.createDBObjectAdapter();
    TRTablespaceAdapter ta = (TRTablespaceAdapter)t.getDBObjectAdapter();
    if(m_localMgmtSpecified)
      ta.setLocal(m_localMgmt);
    // 0 is EXT_MGMT_UNSPECIFIED, so the allocation type is passed on only after
    // setLocalExtentManagementType accepted a value.
    boolean localMgmtTypeSpecified = m_localMgmtType != 0;
    if(localMgmtTypeSpecified)
      ta.setAllocationType(m_localMgmtType);
    boolean uniformExtentSizeSpecified = m_uniformExtentSize != UNSPECIFIED_INT_VALUE;
    if(uniformExtentSizeSpecified)
      ta.setUniformExtentSize(m_uniformExtentSize);
    boolean uniformExtentUnitSpecified = m_uniformExtentUnit != UNSPECIFIED_INT_VALUE;
    if(uniformExtentUnitSpecified)
      ta.setUniformExtentUnit(m_uniformExtentUnit);
    if(m_segMgmtType != SEG_MGMT_UNSPECIFIED)
      ta.setSegmentManagementType(m_segMgmtType);

    if(interimTSName != null)
      ta.setObjectName(interimTSName);
    // When recreating in place (no interim name), only ASM fully-qualified names are changed;
    // other datafile names are reused.
    setDatafileNewNames(ta, interimTSName == null);
    if(getFailurePrediction()){
      getFPObject().updateSpaceUsage(tsName, interimTSName, localMgmtTypeSpecified, 
          m_localMgmtType, uniformExtentSizeSpecified, m_uniformExtentSize, 
          uniformExtentUnitSpecified, m_uniformExtentUnit);
    }
    Vector creSql = ta.getCreateVector();
    return creSql;
  }

  /**
   * For a non-ASM file in interim mode, "_reorg" goes before the extension: "/u01/users01.dbf"
   * splits into "/u01/users01" and ".dbf", the base is regenerated, then ".dbf" is put back. This
   * repeats until the full name is not a datafile in the database. ASM names, and all names when
   * asmFqOnly is true, go through getASMDatafileNewName; a null result leaves the name unchanged.
   */
  private void setDatafileNewNames(TRTablespaceAdapter ta, boolean asmFqOnly) 
    throws TRDBObjectException, TRDBAccessException 
  {
    String dfNames[] = ta.getDatafileNames();
    for(int i = 0; i < dfNames.length; i++){
      String name = dfNames[i];
      String newName = null;
      if((name.charAt(0) != '+') && !asmFqOnly){
        String extension = "";
        int dotIndex = name.lastIndexOf('.');
        if(dotIndex > 0){
          extension = name.substring(dotIndex);
          name = name.substring(0, dotIndex);
        }
        String noExt = TREngTableWorkItem.getGeneratedName(name, "_reorg");
        newName = noExt + extension;
        while(datafileInDatabase(ta, i, newName)){
          noExt = TREngTableWorkItem.getGeneratedName(noExt, "_reorg");
          newName = noExt + extension;
        }
      }
      else{
        newName = getASMDatafileNewName(name, asmFqOnly);
        // The null check ends the loop when no ASM name applies, for example a non-qualified name
        // while asmFqOnly is true.
        while((newName != null) && datafileInDatabase(ta, i, newName)){
          newName = getASMDatafileNewName(newName, asmFqOnly);  
        }
      }
      if(newName != null){
        ta.setDatafileName(i, newName);
      }
    }
  }

  // name is of form +asm-diskgroup/db-name/datafile/tbsname.fileno.incarnation
  private String getASMDatafileNewName(String name, boolean asmFqOnly)
  {
    String newName = null;
    // First, see if name ends in fileno.incarnation.
    int dotPos = name.lastIndexOf('.');
    if((dotPos > 0) && isInteger(name.substring(dotPos+1))){
      int endPos = dotPos;
      dotPos = name.lastIndexOf('.', dotPos-1);
      if((dotPos > 0) && isInteger(name.substring(dotPos+1, endPos))){
        // Passed both tests, name is ASM fully-qualified form
        newName = name.substring(0, name.indexOf('/'));
      }
    }
    if((newName == null) && !asmFqOnly){
      int lastSlash = name.lastIndexOf('/');
      String newAliasName = TREngTableWorkItem.getGeneratedName(name.substring(
                                lastSlash+1), "_reorg");
      newName = name.substring(0, lastSlash+1) + newAliasName;
    }
    return newName;
  }

  /**
   * True only for text that parses as an int of 0 or more: "263" is true, while "-3", "" and
   * numbers beyond Integer.MAX_VALUE are false.
   */
  private boolean isInteger(String s)
  {
    int i = -1;
    try{
      i = Integer.parseInt(s);
    }
    catch(NumberFormatException e){
      i = -1;
    }
    return (i >= 0);
  }

  /**
   * True when any storage attribute differs from its unspecified value, since a COALESCE cannot
   * change those attributes.
   */
  private boolean mustDropCreate(String tsName) throws CMUtilAssertionException, TRDBObjectException
  {
    boolean mdc = m_localMgmtSpecified ||
                  (m_localMgmtType != EXT_MGMT_UNSPECIFIED) ||
                  (m_uniformExtentSize != UNSPECIFIED_INT_VALUE) ||
                  (m_uniformExtentUnit != UNSPECIFIED_INT_VALUE) ||
                  (m_segMgmtType != SEG_MGMT_UNSPECIFIED);
    return mdc;
  }

  /**
   * The order matters. init and the cancel check come first. The input checks throw
   * CMUtilClientInputException with messages 8002 to 8005 before any database work. The
   * default-tablespace flag is captured before any script is generated, so getCoalesceText can
   * read it. The tablespace-specific analysis and script follow the base generateScript.
   */
  public void generateScript() 
    throws CMUtilAssertionException, CMUtilClientInputException, TRDBAccessException
  {
    init();
    if(isCancelled()){
      return;
    }

    if((m_tablespace == null) || m_tablespace.equals("")){
      throw new CMUtilClientInputException(getMsgs().getString("8002"));
    }

    // A scratch tablespace is required unless rename mode is on.
    if(((getScratchTablespace() == null) || getScratchTablespace().equals("")) &&
       !getUseRenameTablespace()){
      throw new CMUtilClientInputException(getMsgs().getString("8003"));
    }

    // Rename mode and a scratch tablespace cannot be used together, and rename mode also needs
    // getRenameTablespaceOK().
    if(getUseRenameTablespace()){
      if(getRenameTablespaceOK() == false){
        throw new CMUtilClientInputException(getMsgs().getString("8004"));
      }
      if((getScratchTablespace() != null) && !getScratchTablespace().equals("")){
        throw new CMUtilClientInputException(getMsgs().getString("8005"));
      }
    }

    // For databases before 9.2 that ask for automatic segment management, the tablespace is
    // reported to the failure-prediction object.
    if((m_segMgmtType == SEG_MGMT_AUTO) && !is92orLater()){
      getFPObject().setAutoSegMgmt(m_tablespace);
    }

    m_isDefaultTablespace = isDefaultTablespace();

    super.generateScript();
    if(isCancelled()){
      return;
    }
    generateTSReorg();
  }

  /**
   * Runs the phases in order: validity checks, the dependents PL/SQL block, the unfound-segment
   * check, optional parallel analysis, work items, drop/create analysis, dependent indexes, then
   * script generation. Each phase is timed through showElapsedTime. Failures are logged as impacts
   * and end the method instead of being thrown. Type 1 access errors use comment 1006 and also log
   * the SQL at INFO; other access errors use 1007. The second comment is 1002 during analysis and
   * 1003 during script generation.
   */
  private void generateTSReorg() throws TRDBAccessException
  {
    long genStart = System.currentTimeMillis();
    long stepStart = genStart;
    long stepEnd = 0;
    try{
      // Both checks log an impact and call stopScriptGeneration instead of throwing when the
      // tablespace is unsuitable, so the isCancelled checks that follow are what end the run.
      checkTablespaceValidity();
      if(!isCancelled())
        checkForRecycleBinSegments();
    }
    catch(TRDBAccessException e){
      if(e.getExceptionType() == 1){
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1006", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
        if(s_log.isEnabledFor(Priority.INFO))
          s_log.info("generateTSReorg: " + e.getReason() + " : " + e.getSQLStatement());
      }
      else{
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1007", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
      }
      return;
    }
    if(isCancelled())
      return;

    getEnvironment().writeLogLine(new CMUtilComment("4003",
                                   m_tablespace));

    // Runs a PL/SQL block built from the tablespace name and the online flag; this step is timed
    // as getting the tablespace dependents.
    try{
      getTargetDBAccess().executeDDL(TREngSQLList.getPLSQLBlock(
                                   m_tablespace, 
                                   getOnlineReorganization()));
    }
    catch(TRDBAccessException e){
      if(e.getExceptionType() == 1){
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1006", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
        if(s_log.isEnabledFor(Priority.INFO))
          s_log.info("generateTSReorg: " + e.getReason() + " : " + e.getSQLStatement());
      }
      else{
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1007", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
      }
      return;
    }
    
    stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart, stepEnd, "Getting tablespace dependents");
    stepStart = stepEnd;
    
    if(isCancelled())
      return;
    
    // Both counts stay 0 if a phase is skipped, and their sum is reported in message 4005.
    int depObjectsCount = 0, addedIndexesCount = 0;

    try{
      checkTablespaceEmpty();
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "Checking for unfound segments");
      stepStart = stepEnd;
      
      if(isCancelled()){
        return;
      }

      // The parallel analysis runs only when parallel execution is enabled.
      if(getParallelExecution()){
        doParallelReorgAnalysis();
      }
      
      if(isCancelled()){
        return;
      }

      depObjectsCount = createWorkItems();
      
      if(isCancelled()){
        return ;
      }
      
      doDropCreateAnalysis();
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "Doing DropCreateAnalysis");
      stepStart = stepEnd;
      
      if(isCancelled()){
        return ;
      }

      // m_tableCount is read after createWorkItems and the drop/create analysis have run.
      getEnvironment().writeLogLine(new CMUtilComment("4004", 
                                           (new Integer(m_tableCount)).toString()));

      addedIndexesCount = doDependentIndexes_Mark2();
      stepEnd = System.currentTimeMillis();
      showElapsedTime(stepStart, stepEnd, "Getting table dependents");
      stepStart = stepEnd;
      
      if(isCancelled()){
        return;
      }
    }
    catch(TRDBAccessException e){
      if(e.getExceptionType() == 1){
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1006", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
        if(s_log.isEnabledFor(Priority.INFO))
          s_log.info("generateTSReorg: " + e.getReason() + " : " + e.getSQLStatement());
      }
      else{
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1007", 
                e.getReason()),
            new CMUtilComment("1002"), 
            14, m_tablespace);  
      }
      return;
    }
    catch(CMUtilAssertionException e){
      getImpactLog().logImpact(
          "0008",
          "0002", 
          new CMUtilComment("4001",
              e.getMessage()),
          new CMUtilComment("1002"), 
          14, m_tablespace);  
      return;
    }
    
    getEnvironment().writeLogLine(new CMUtilComment("4005", 
                                         (new Integer(depObjectsCount +
                                                      addedIndexesCount)).toString()));

    try{
      // Calls the scratch-tablespace overload; in rename mode the scratch name is null or empty,
      // which generateScript already enforced.
      generateScript(getScratchTablespace());
    }
    catch(TRDBAccessException e){
      if(e.getExceptionType() == 1){
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1006", 
                e.getReason()),
            new CMUtilComment("1003"), 
            14, m_tablespace);  
        if(s_log.isEnabledFor(Priority.INFO))
          s_log.info("generateTSReorg: " + e.getReason() + " : " + e.getSQLStatement());
      }
      else{
        getImpactLog().logImpact(
            "0008",
            "0002", 
            new CMUtilComment("1007", 
                e.getReason()),
            new CMUtilComment("1003"), 
            14, m_tablespace);  
      }
      return;
    }
    catch(TRDBObjectException e){
      getImpactLog().logImpact(
          "0008",
          "0002", 
          new CMUtilComment("4002",
              e.getMessage()),
          new CMUtilComment("1003"), 
          14, m_tablespace);  
      return;
    }
    catch(CMUtilAssertionException e){
      getImpactLog().logImpact(
          "0008",
          "0002", 
          new CMUtilComment("4001",
              e.getMessage()),
          new CMUtilComment("1003"), 
          14, m_tablespace);  
      return;
    }

    stepEnd = System.currentTimeMillis();
    showElapsedTime(stepStart, stepEnd, "Generating script");
    stepStart = stepEnd;
    showElapsedTime(genStart, stepEnd, "Total");
  }

  /**
   * Refuses SYSTEM, and SYSAUX on 10.0 or later, before any query. It then reads status and
   * content: UNDO, TEMPORARY, any status other than ONLINE (for example OFFLINE or READ ONLY) and
   * a missing tablespace each log their own impact and stop generation. Each case returns at once,
   * so only one impact is logged, and the statement is always closed.
   */
  private void checkTablespaceValidity()
    throws TRDBAccessException
  {
    // Check for status and content type
    if(m_tablespace.equals("SYSTEM") || (is100orLater() && m_tablespace.equals("SYSAUX"))){
     getImpactLog().logImpact(
         "0008",
         "0002",
         new CMUtilComment("4015", m_tablespace),
         new CMUtilComment("4008"), 
         14, m_tablespace);
      stopScriptGeneration();
      return;
    }
    TRDBStatement stmt = null;
    TRDBResultSet rs = null;
    try{
      stmt = getTargetDBAccess().createStatement(
                                        TREngSQLList.m_getTablespaceValidity);  
      stmt.bindParameter(m_tablespace);
      rs = getTargetDBAccess().executeQuery(stmt);
      if(rs.next()){
        String status = rs.getString(1);
        String content = rs.getString(2);
        if(content.equals("UNDO")){
          getImpactLog().logImpact(
              "0008", 
              "0002",
              new CMUtilComment("4017", m_tablespace),
              new CMUtilComment("4007"),
              14, m_tablespace);
          stopScriptGeneration();
          return;
        }
        if(content.equals("TEMPORARY")){
          getImpactLog().logImpact(
              "0008", 
              "0002",
              new CMUtilComment("4016", m_tablespace),
              new CMUtilComment("4007"),
              14, m_tablespace);
          stopScriptGeneration();
          return;
        }
        if(!status.equals("ONLINE") ||
           status.equals("READ ONLY")){
          getImpactLog().logImpact(
              "0008", 
              "0002",
              new CMUtilComment("4018", m_tablespace),
              new CMUtilComment("4007"),
              14, m_tablespace);
          stopScriptGeneration();
          return;
        }
      }
      else{
        getImpactLog().logImpact(
            "0008", 
            "0002",
            new CMUtilComment("4006", m_tablespace),
            new CMUtilComment("4007"),
            14, m_tablespace);
        stopScriptGeneration();
        return;
      }
    }
    finally{
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
    }
  }

  /**
   * The query runs only on 10.0 or later; earlier releases always give false, so getCoalesceText
   * never emits the default-tablespace switch there.
   */
  private boolean isDefaultTablespace()
    throws TRDBAccessException
  {
    boolean isDefault = false;
    if(is100orLater()){
      TRDBStatement stmt = null;
      TRDBResultSet rs = null;
      try{
        stmt = getTargetDBAccess().createStatement(
            TREngSQLList.m_getIsDefaultTablespace);
        stmt.bindParameter(m_tablespace);
        rs = getTargetDBAccess().executeQuery(stmt);
        if(rs.next())
          isDefault = true;
      }
      finally{
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      }
    }
    return isDefault;
  }

  /**
   * On 10.0 or later, any row returned means recycle-bin segments are in the tablespace; one
   * impact is logged and generation stops. Earlier releases skip the check.
   */
  private void checkForRecycleBinSegments() throws TRDBAccessException
  {
    if(is100orLater()){
      TRDBStatement stmt = null;
      TRDBResultSet rs = null;
      try{
        stmt = getTargetDBAccess().createStatement(
            TREngSQLList.m_getTablespaceRecBinSegments);
        stmt.bindParameter(m_tablespace);
        rs = getTargetDBAccess().executeQuery(stmt);
        if(rs.next()){
          getImpactLog().logImpact("0008", 
                                   "0002",
                                   new CMUtilComment("4031"), 
                                   new CMUtilComment("4032"), 
                                   14, m_tablespace);
          stopScriptGeneration();
        }
      }
      finally{
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      }
    }
  }

  /**
   * Walks every segment returned by the unfound-segments query. Index partitions and LOB indexes
   * are skipped. A nested table stops generation only when its parent table is partitioned.
   * Clusters, rollback segments, tables and any other type always stop it. Each segment that is
   * not skipped is also logged at INFO, including nested tables that do not stop the run.
   */
  private void checkTablespaceEmpty()
    throws TRDBAccessException
  {
    TRDBStatement stmt = null;
    TRDBResultSet rs = null, rs1 = null;
    TRDBStatement stmt1 = null;
    try{
      stmt = getTargetDBAccess().createStatement(
                                        TREngSQLList.m_getUnfoundSegments);
      stmt.bindParameter(m_tablespace);
      rs = getTargetDBAccess().executeQuery(stmt);
      while(rs.next()){
        String segOwner = rs.getString(1);
        String segName = rs.getString(2);
        String segPartName = rs.getString(3);
        String type = rs.getString(4);
        if(type.equals("INDEX PARTITION") ||
           type.equals("LOBINDEX")){
          // We can ignore found index partitions and lobindexes
          continue;
        }
        else if(type.equals("NESTED TABLE")){
          // The parent-table statement is created only for the first nested table and then reused,
          // with its parameters cleared before each bind.
          if(stmt1 == null)
            stmt1 = getTargetDBAccess().createStatement(
                                            TREngSQLList.m_getParentTableInfo);
          stmt1.clearParameters();
          stmt1.bindParameter(segOwner);
          stmt1.bindParameter(segName);
          rs1 = getTargetDBAccess().executeQuery(stmt1);
          if(rs1.next()){
            boolean partitioned = rs1.getBoolean(1);
            String parentTable = rs1.getString(2);
            if(partitioned){
              getImpactLog().logImpact(
                  "0008",
                  "0002",
                  new CMUtilComment("4014",
                     m_tablespace, segOwner, segName, segOwner, parentTable),
                  new CMUtilComment("4007"),
                  14, m_tablespace);  
              stopScriptGeneration();
            }
          }
        }
        else if(type.equals("CLUSTER")){
          getImpactLog().logImpact(
              "0008",
              "0002",
              new CMUtilComment("4012",
                  m_tablespace, segOwner, segName),
              new CMUtilComment("4007"),
              14, m_tablespace);  
          stopScriptGeneration();
        }
        else if(type.equals("ROLLBACK")){
          getImpactLog().logImpact(
              "0008",
              "0002",
              new CMUtilComment("4011",
                  m_tablespace, segOwner, segName),
              new CMUtilComment("4007"),
              14, m_tablespace);  
          stopScriptGeneration();
        }
        else if(type.equals("TABLE")){
          getImpactLog().logImpact(
              "0008",
              "0002",
              new CMUtilComment("4013",
                  m_tablespace, segOwner, segName),
              new CMUtilComment("4007"),
              14, m_tablespace);  
          stopScriptGeneration();
        }
        else{
          getImpactLog().logImpact("0008",
              "0002",
              new CMUtilComment("4010", 
                  m_tablespace, segOwner, segName, type),
              new CMUtilComment("4007"),
              14, m_tablespace);  
          stopScriptGeneration();
        }
        if(s_log.isEnabledFor(Priority.INFO)){
          s_log.info("Found unaccounted-for segment: owner " + segOwner +
                     ", segment name " + segName +
                     ", partition name " + segPartName +
                     ", type " + type);
        }
      }
    }
    finally{
      if (rs != null)
        rs.close();
      if (stmt != null)
        stmt.close();
      if (rs1 != null)
        rs1.close();
      if (stmt1 != null)
        stmt1.close();
    }
  }

  /**
   * Rename mode only. It writes the CREATE TABLESPACE steps for the interim name, then one quota
   * step per user with a quota on the original tablespace. A max_blocks of -1 gives QUOTA
   * UNLIMITED; otherwise the row ("SCOTT", 1024, 128) gives ALTER USER "SCOTT" QUOTA 1024K ON the
   * interim tablespace. These steps come before the base prelude's steps, so the interim
   * tablespace exists first.
   */
  protected void generateScriptPrelude() 
    throws TRDBAccessException, TRDBObjectException, CMUtilAssertionException
  {
    if(getUseRenameTablespace()){
      String interimTSName = getInterimTSName();
      Vector creSQL = getCreateTablespaceSQL(m_tablespace, interimTSName);
      int i;
      for(i = 0; i < creSQL.size(); i++){
        getScriptStorage().putStep((String)creSQL.elementAt(i));
      }
      TRDBStatement stmt = null;
      TRDBResultSet rs = null;
      try{
        stmt = getTargetDBAccess().createStatement(TREngSQLList.m_userTbspQuota);
        stmt.bindParameter(m_tablespace);
        rs = getTargetDBAccess().executeQuery(stmt);
        StringBuffer grantSQL = new StringBuffer(100);
        while(rs.next()){
          String user = rs.getString(1);
          int max_bytes = rs.getInt(2);
          int max_blocks = rs.getInt(3);
          // The buffer is reused for each user, so it is cleared before each statement.
          grantSQL.setLength(0);
          grantSQL.append("ALTER USER \"").append(user).append("\" ");
          if(max_blocks == -1)
            grantSQL.append("QUOTA UNLIMITED ");
          else
            grantSQL.append("QUOTA ").append(max_bytes).append("K ");
          grantSQL.append("ON \"").append(interimTSName).append("\"");
          getScriptStorage().putStep(grantSQL.toString());
        }
      }
      catch(TRDBAccessException e){
        if(e.getExceptionType() == 1){
          if(s_log.isEnabledFor(Priority.INFO))
            s_log.info("generateScriptPrelude: " + e.getReason() + " : " 
                + e.getSQLStatement());
        }
        // The exception is rethrown after logging, so a failed quota query stops the prelude and
        // the base prelude does not run.
        throw e;
      }
      finally{
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      }
    }
    super.generateScriptPrelude();
  }

  /**
   * Scratch mode only: adds either the COALESCE step or the drop-and-recreate steps from
   * getCoalesceText; nothing is added in rename mode.
   */
  protected void generateScriptInterlude(TRScript script)
    throws TRDBObjectException, TRDBAccessException, CMUtilAssertionException
  {
    if(!getUseRenameTablespace()){
      Vector sqlVec = getCoalesceText(m_tablespace);
      for(int i = 0; i < sqlVec.size(); i++){
        script.putStep((String)sqlVec.elementAt(i));
      }
    }
  }

  /**
   * Rename mode only. Quotas from m_userRevertTbspQuota are set to 0K on the original tablespace,
   * the script is marked as a rename, and the original is dropped through a step of type 8. The
   * cached interim tablespace is then renamed to the original name, which must come after the drop
   * because the name is still taken until then. The base postlude runs last in both modes.
   */
  protected void generateScriptPostlude(TRScript script)
    throws TRDBAccessException
  {
    if(getUseRenameTablespace()){
      TRDBStatement stmt = null;
      TRDBResultSet rs = null;
      try{
        stmt = getTargetDBAccess().createStatement(TREngSQLList.m_userRevertTbspQuota);
        stmt.bindParameter(m_tablespace);
        rs = getTargetDBAccess().executeQuery(stmt);
        while(rs.next()){
          // Quota steps go to getScriptStorage(), while the drop and rename steps below go to the
          // script passed in.
          String grantSQL = "ALTER USER \"" + rs.getString(1) + "\" " +
                            "QUOTA 0K " +
                            "ON \"" + m_tablespace + "\"";
          getScriptStorage().putStep(grantSQL);
        }
      }
      catch(TRDBAccessException e){
        if(e.getExceptionType() == 1){
          if(s_log.isEnabledFor(Priority.INFO))
            s_log.info("generateScriptPrelude: " + e.getReason() + " : " 
                + e.getSQLStatement());
        }
        throw e;
      }
      finally{
        if (rs != null)
          rs.close();
        if (stmt != null)
          stmt.close();
      }
      script.setTablespaceRename(true);
      String stepBody = "mgmt$reorg_dropTbsp('\"" + m_tablespace + "\"')";
      script.putStep("SQL", stepBody, 8, null);
      script.putStep("ALTER TABLESPACE \"" + getInterimTSName() + "\" RENAME " +
                     "TO \"" + m_tablespace + "\"");
    }
    super.generateScriptPostlude(script);
  }

  /**
   * Writes the text description of the reorganization: the type line, the options block at indent
   * level 0, then the quoted tablespace name.
   */
  protected void writeReorgBody(OutputStreamWriter osWriter) throws IOException
  {
    writeLine(osWriter, "TYPE TABLESPACE");
    writeOptionsBlock(osWriter, 0);
    writeLine(osWriter, "TABLESPACE " + quotate(m_tablespace));
  }

  /**
   * Lists only the attributes the caller set; the extent unit is shown as a placeholder, and the
   * common options from the superclass come last.
   */
  protected void writeOptions(OutputStreamWriter osWriter, int indentLevel) throws IOException
  {
    if(m_localMgmtSpecified && m_localMgmt){
      writeLine(osWriter, "LOCAL_MGMT", indentLevel);
    }
    if(m_localMgmtType != EXT_MGMT_UNSPECIFIED){
      if(m_localMgmtType == EXT_MGMT_AUTOALLOCATE)
        writeLine(osWriter, "EXTENT_MGMT AUTOALLOCATE", indentLevel);
      else if(m_localMgmtType == EXT_MGMT_UNIFORM)
        writeLine(osWriter, "EXTENT_MGMT UNIFORM", indentLevel);
      else
        writeLine(osWriter, "** UNKNOWN EXTENT MANAGEMENT TYPE **", indentLevel);
    }
    if(m_segMgmtType != SEG_MGMT_UNSPECIFIED){
      if(m_segMgmtType == SEG_MGMT_AUTO)
        writeLine(osWriter, "SEGMENT_MGMT AUTO", indentLevel);
      else if(m_segMgmtType == SEG_MGMT_MANUAL)
        writeLine(osWriter, "SEGMENT_MGMT MANUAL", indentLevel);
      else
        writeLine(osWriter, "** UNKNOWN SEGMENT MANAGEMENT TYPE **", indentLevel);
    }
    if(m_uniformExtentSize != UNSPECIFIED_INT_VALUE){
      writeLine(osWriter, "UNIFORM_EXTENT_SIZE " + m_uniformExtentSize,
                indentLevel);
    }
    if(m_uniformExtentUnit != UNSPECIFIED_INT_VALUE){
      writeLine(osWriter, "UNIFORM_EXTENT_UNIT ** CANNOT BE DETERMINED **",
                indentLevel);
    }
    if(m_useRenameTS == true){
      writeLine(osWriter, "RENAME_TABLESPACE", indentLevel);
    }

    writeCommonOptions(osWriter, indentLevel);
  }

  // Private variables
  private static final Category s_log = Category.getInstance("emo.trb.eng");
  private String m_tablespace;
  /**
   * Read only when m_localMgmtSpecified is true, so the default true has no effect by itself.
   */
  private boolean m_localMgmt = true;
  private boolean m_localMgmtSpecified = false;
  /**
   * 0 is EXT_MGMT_UNSPECIFIED.
   */
  private int m_localMgmtType = 0;
  /**
   * -1 is UNSPECIFIED_INT_VALUE, meaning no uniform extent size was given.
   */
  private int m_uniformExtentSize = -1;
  /**
   * -1 is UNSPECIFIED_INT_VALUE, meaning no uniform extent unit was given.
   */
  private int m_uniformExtentUnit = -1;
  /**
   * 0 is SEG_MGMT_UNSPECIFIED.
   */
  private int m_segMgmtType = 0;
  /**
   * Set by generateScript and read by getCoalesceText.
   */
  private boolean m_isDefaultTablespace = false;
  private boolean m_useRenameTS = false;
  /**
   * Null until the first getInterimTSName call and kept after that.
   */
  private String m_interimTSName = null;

  // Constants
  private static final int EXT_MGMT_UNSPECIFIED = 0;
  /**
   * Values accepted by setLocalExtentManagementType and tested by writeOptions.
   */
  public static final int EXT_MGMT_AUTOALLOCATE = 1;
  public static final int EXT_MGMT_UNIFORM = 2;
  private static final int SEG_MGMT_UNSPECIFIED = 0;
  /**
   * Values accepted by setSegmentManagementType; SEG_MGMT_AUTO on a database before 9.2 is also
   * reported by generateScript.
   */
  public static final int SEG_MGMT_MANUAL = 1;
  public static final int SEG_MGMT_AUTO = 2;
  private static final int UNSPECIFIED_INT_VALUE = -1;
}

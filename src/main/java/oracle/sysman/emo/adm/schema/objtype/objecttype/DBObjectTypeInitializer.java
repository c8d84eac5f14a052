package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.objtype.TypeError;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBObjectTypeInitializer extends EMObjectInitializer
{
  /**
   * Created on the first getInstance call and then returned to every caller, so seq below is
   * shared by all of them.
   */
  private static DBObjectTypeInitializer s_instance = null;
  /**
   * Running id counter: the attribute and method loaders assign seq++ as each element's id and set
   * it back to 0 after their loops. The attribute loader relies on seq already being 0 on entry,
   * which the field default and those resets give.
   */
  private short seq;

  /**
   * The dbVersion argument is not consulted; every version gets the same singleton.
   */
  public static EMObjectInitializer getInitializer(String dbVersion)
  {
    return DBObjectTypeInitializer.getInstance();
  }
  public static DBObjectTypeInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBObjectTypeInitializer();
    return s_instance;
  }
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    ObjectTypeAttributes arrAttr = (ObjectTypeAttributes)attribute;
    initializeGeneral(arrAttr, con);
    initializeOTAttr(arrAttr, con);
    initializeOTMethBasic(arrAttr, con);
    initializeOTMethParam(arrAttr, con);
    initializeOTMethReturn(arrAttr, con);
    initializeOTMethPragma(arrAttr, con);
    initializeErrors(arrAttr, con);
    initializeEditOrCreateLike(arrAttr, con);
  }
  private String boolToString(boolean b)
  {
    return b?"YES":"NO";
  }
  /**
   * Reads the TYPE BODY source for m_schemaName and name line by line and appends each line's text
   * to typeBody. It records the row count in numLineOfTypeBody, then strips the heading and the
   * trailing END.
   */
  private void  initializeGeneral(Attributes attribute,
                                  EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt= (ObjectTypeAttributes) attribute;
      int i=1;
      // A null connection is turned into an SQLException so it reaches the catch below and
      // surfaces as AdminObjectException, like any query failure; every loader here does the same.
      if (con == null)
        throw new SQLException();
      // ORDER by line keeps the concatenated text in source order.
      stmt = con.prepareStatement("SELECT line, text " +
                                  "FROM sys.dba_source " +
                                  "WHERE owner = ? and name = ? and type = 'TYPE BODY' " +
                                  "ORDER by line");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      int count = 0;
      while(result.next())
      {
        objatt.typeBody = objatt.typeBody + initializeGeneral(result);
        count++;
      }
      objatt.numLineOfTypeBody = count;
      // Must follow the loop, since the stripping works on the whole assembled text.
      objatt.typeBody = removeTypeBodyHeadingEnd (objatt);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      // Runs on success and failure alike, handing the statement and result set to JDBCUtil.close.
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Returns column 2 (text) of the current row, reading a null text as an empty string so the
   * concatenation never appends "null".
   */
  private static String initializeGeneral(ResultSet result) throws AdminObjectException
  {
    try
    {
      String tempLine;
      tempLine = result.getString(2);
      if(tempLine==null) tempLine = "";
      return tempLine;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }
  /**
   * Replaces attrList with one OTAttr per dba_type_attrs row for the type.
   */
  private void  initializeOTAttr(Attributes attribute, EMConnection con)
        throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt= (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      stmt = con.prepareStatement("SELECT attr_name, attr_type_owner, " +
                                  "attr_type_name, attr_type_mod, length, " +
                                  "precision, scale " +
                                  "FROM sys.dba_type_attrs " +
                                  "WHERE owner = ? and type_name = ?");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      OTAttr oneAttr;
      // Cleared first so a second call on the same object does not append duplicates.
      objatt.attrList.removeAllElements();
      while(result.next())
      {
        oneAttr = initializeOTAttr(result, objatt);
        objatt.attrList.addElement(oneAttr);
      }
      // Leaves the counter at 0 for the method pass.
      seq = 0;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Builds one OTAttr from the current row. Null schema, type name, modifier, length and precision
   * become empty strings, and id takes the next seq value.
   */
  private OTAttr  initializeOTAttr(ResultSet attrResult,
                                                 ObjectTypeAttributes current) throws AdminObjectException
  {
    try
    {
      OTAttr oneAttr;
      oneAttr = new OTAttr();
      oneAttr.name           =               attrResult.getString(1);
      oneAttr.typeSchema     = attrResult.getString(2);
      if(oneAttr.typeSchema==null)  oneAttr.typeSchema = "";
      oneAttr.typeName       = attrResult.getString(3);
      if(oneAttr.typeName==null)  oneAttr.typeName = "";
      oneAttr.typeRef        = attrResult.getString(4);
      if(oneAttr.typeRef==null)   oneAttr.typeRef = "";
      oneAttr.id             = seq++;
      // Types that TypeUtils classes as precision or float types read their size from the
      // precision and scale columns (6 and 7) instead of length and precision (5 and 6). For
      // example, such a type declared (10,2) gets typeLength "10" and typePrecision "2". Any other
      // type with length 30 gets typeLength "30" from the length column.
      if(TypeUtils.isPrecisionType(oneAttr.typeName) || TypeUtils.isFloatType(oneAttr.typeName))
      {
        oneAttr.typeLength     = attrResult.getString(6);
        oneAttr.typePrecision  = attrResult.getString(7);
      }
      else {
      oneAttr.typeLength     = attrResult.getString(5);
      oneAttr.typePrecision  = attrResult.getString(6);
      }

      if(oneAttr.typeLength==null)oneAttr.typeLength = "";
      if(oneAttr.typePrecision==null)oneAttr.typePrecision = "";

      return oneAttr;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }

  /**
   * Replaces methList with one OTMeth per dba_type_methods row, ordered by method_no so list order
   * and ids follow the dictionary's method numbering.
   */
  private void  initializeOTMethBasic(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt= (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      // The decode maps a results count of 0 to PROCEDURE and any other count to FUNCTION.
      stmt = con.prepareStatement("SELECT method_name, method_no, method_type, " +
                                  "decode(results, 0, 'PROCEDURE', 'FUNCTION') " +
                                  "FROM sys.dba_type_methods " +
                                  "WHERE owner = (?) and type_name = (?) " +
                                  "ORDER BY method_no");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      OTMeth oneMeth;
      // Reset before the loop so method ids start at 0 even though the attribute pass used the
      // same counter.
      seq = 0;
      objatt.methList.removeAllElements();
      while(result.next())
      {
        oneMeth = initializeOTMethBasic(result, objatt);
        objatt.methList.addElement(oneMeth);
      }
      seq = 0;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Builds one OTMeth from the current row, keeping number as the method_no string that the later
   * passes match against.
   */
  private OTMeth  initializeOTMethBasic(ResultSet methResult,
                                                 ObjectTypeAttributes current) throws AdminObjectException
  {
    try
    {
      OTMeth oneMeth;
      oneMeth = new OTMeth();
      oneMeth.name           =               methResult.getString(1);
      oneMeth.number         =               methResult.getString(2);

      oneMeth.methType       =               methResult.getString(3);
      if(oneMeth.methType==null) oneMeth.methType = "";
      // Only PUBLIC is replaced by PROCEDURE or FUNCTION from column 4; any other method_type
      // value is kept as read.
      if(oneMeth.methType.equals("PUBLIC"))
      {
        oneMeth.methType       =             methResult.getString(4);
        if(oneMeth.methType==null) oneMeth.methType = "";
      }

      oneMeth.retTypeSchema  =               "";
      oneMeth.retTypeName    =               "";
      oneMeth.retTypeRef     =               "";
      oneMeth.bPragmaWNDS    =               false;
      oneMeth.bPragmaWNPS    =               false;
      oneMeth.bPragmaRNDS    =               false;
      oneMeth.bPragmaRNPS    =               false;
      oneMeth.id             =               seq++;
      // Starts the per-method counter that initializeOTMethParam uses to number this method's
      // parameters.
      oneMeth.paramSequencer =               0;

      return oneMeth;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }
  /**
   * Attaches each dba_method_params row to the method in methList with the same method number. It
   * also appends the parameter to that method's paramsString summary.
   */
  private void  initializeOTMethParam(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt = (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      // Ordering by method_no then param_no makes each method's parameters arrive in declaration
      // order, so paramSequencer hands out ids 0, 1, 2 in that order.
      stmt = con.prepareStatement("SELECT method_name, method_no, param_name, " +
                                  "param_no, param_type_owner, param_type_name, " +
                                  "param_type_mod, param_mode " +
                                  "FROM sys.dba_method_params " +
                                  "WHERE owner = (?) and type_name = (?) " +
                                  "ORDER BY method_no, param_no");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      OTMethParameter oneParam;
      int count = 0;
      while(result.next())
      {
        count++;
        oneParam = initializeOTMethParam(result, objatt);//add temp fields
        boolean methFound = false;
        // Linear search by method number string; a parameter whose number matches no listed method
        // is not attached anywhere.
        for (int j=0;j<objatt.methList.size();j+=1){
          OTMeth oneMeth = (OTMeth)objatt.methList.elementAt(j);
          if(oneMeth.number.equals(oneParam.tmpMethNum)){
            methFound = true;
            oneParam.id = oneMeth.paramSequencer++;
            oneMeth.paramList.addElement(oneParam);
            // A separator is added only after the first entry, so paramsString must start empty.
            // Parameters (NUMBER, no schema, IN) then (ADDR_T, schema HR, IN OUT) give "NUMBER IN,
            // HR.ADDR_T IN OUT". This summary is built before initializeEditOrCreateLike runs, so
            // a SELF parameter removed there remains in it.
            String strTmp = oneMeth.paramsString.equals("") ? "" : ", ";
            String schema = oneParam.typeSchema.equals("") ?
                            "" : oneParam.typeSchema + ".";
            oneMeth.paramsString = oneMeth.paramsString + strTmp +
                                   schema + oneParam.typeName +
                                   " " + oneParam.direction;
            break;
          }
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Builds one parameter from the current row. tmpMethName and tmpMethNum carry the owning
   * method's name and number for the caller's lookup, and id is a placeholder the caller
   * overwrites.
   */
  private OTMethParameter  initializeOTMethParam(ResultSet paramResult,
                                                 ObjectTypeAttributes current) throws AdminObjectException
  {
    try
    {
      OTMethParameter oneParam;
      oneParam = new OTMethParameter();
      oneParam.tmpMethName   =               paramResult.getString(1);
      oneParam.tmpMethNum    =               paramResult.getString(2);
      oneParam.name          =               paramResult.getString(3);
      oneParam.number        =               paramResult.getString(4);
      Integer.parseInt(oneParam.number);
      oneParam.typeSchema    =               paramResult.getString(5);
      if(oneParam.typeSchema==null)oneParam.typeSchema = "";
      oneParam.typeName    =                 paramResult.getString(6);
      // Non-null type names go through TypeUtils.convertPLSQLTypes before being stored; null ones
      // become empty.
      if(oneParam.typeName==null)
        oneParam.typeName = "";
      else
        oneParam.typeName = TypeUtils.convertPLSQLTypes(oneParam.typeName);
      oneParam.typeRef      =                paramResult.getString(7);
      if(oneParam.typeRef==null)oneParam.typeRef = "";
      oneParam.direction     =               paramResult.getString(8);
      if(oneParam.direction==null)oneParam.direction=  "";
      oneParam.id            =               0;
      return oneParam;
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }
  /**
   * Copies return-type details from dba_method_results onto the method with the matching number;
   * rows for methods not in methList are ignored.
   */
  private void  initializeOTMethReturn(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt = (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      stmt = con.prepareStatement("SELECT method_name, method_no, result_type_owner, " +
                                  "result_type_name, result_type_mod " +
                                  "FROM sys.dba_method_results " +
                                  "WHERE owner = (?) and type_name = (?)");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      while(result.next())
      {
        initializeOTMethReturn(result, objatt);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Finds the method by number and fills its return schema, name and modifier, reading nulls as
   * empty strings.
   */
  private static void  initializeOTMethReturn(ResultSet returnResult,
                                                 ObjectTypeAttributes current) throws AdminObjectException
  {
    try
    {
      String tmpMethName       =               returnResult.getString(1);
      String tmpMethNum        =               returnResult.getString(2);
      boolean methFound = false;
      for (Enumeration e = current.methList.elements() ; e.hasMoreElements() ;) {
        OTMeth oneMeth = (OTMeth)e.nextElement();
        if(oneMeth.number.equals(tmpMethNum)){
          methFound = true;
          oneMeth.retTypeSchema  =               returnResult.getString(3);
          if(oneMeth.retTypeSchema==null)       oneMeth.retTypeSchema = "";
          oneMeth.retTypeName    =               returnResult.getString(4);
          if(oneMeth.retTypeName==null)oneMeth.retTypeName = "";
          oneMeth.retTypeRef     =               returnResult.getString(5);
          if(oneMeth.retTypeRef==null)oneMeth.retTypeRef = "";
          // A non-empty owner marks the return type as user-defined; this pass only sets
          // userRetType to true and never clears it.
          if (!oneMeth.retTypeSchema.equals(""))
            oneMeth.userRetType = true;
          break;
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }
  /**
   * Reads the four purity flags of each method from the properties bit mask in sys.method$, joined
   * to dba_types on the type OID.
   */
  private void  initializeOTMethPragma(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt = (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      // Each decode tests one bit. For example, properties 12288 (8192 + 4096) gives WNDS and RNDS
      // TRUE and WNPS and RNPS FALSE.
      stmt = con.prepareStatement("SELECT a.name, a.method#, " +
                                  "decode(bitand(a.properties,8192),8192,'TRUE','FALSE'), " +
                                  "decode(bitand(a.properties,32768),32768,'TRUE','FALSE'), " +
                                  "decode(bitand(a.properties,4096),4096,'TRUE','FALSE'), " +
                                  "decode(bitand(a.properties,16384),16384,'TRUE','FALSE') " +
                                  "FROM sys.method$ a, sys.dba_types b " +
                                  "WHERE b.type_oid = a.toid and b.owner = ? and b.type_name = ? " +
                                  "order by a.method#");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      while(result.next())
      {
        initializeOTMethPragma(result, objatt);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Matches the row to a method by method number and sets its flags from the TRUE or FALSE
   * strings, which the query's decode always yields.
   */
  private static void initializeOTMethPragma(ResultSet pragmaResult,
                                                    ObjectTypeAttributes current)
               throws AdminObjectException
  {
    try
    {
      String tmpMethName       =               pragmaResult.getString(1);
      String tmpMethNum        =               pragmaResult.getString(2);
      boolean methFound = false;
      for (Enumeration e = current.methList.elements() ; e.hasMoreElements() ;) {
        OTMeth oneMeth = (OTMeth)e.nextElement();
        if(oneMeth.number.equals(tmpMethNum)){
          methFound = true;
          String tmp = pragmaResult.getString(3);
          oneMeth.bPragmaWNDS    =               tmp.equals("TRUE")?true:false;
          tmp = pragmaResult.getString(4);
          oneMeth.bPragmaWNPS    =               tmp.equals("TRUE")?true:false;
          tmp     =               pragmaResult.getString(5);
          oneMeth.bPragmaRNDS = tmp.equals("TRUE")?true:false;
          tmp     =               pragmaResult.getString(6);
          oneMeth.bPragmaRNPS = tmp.equals("TRUE")?true:false;
          break;
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ArrayType object: " +e.getMessage());
    }
  }
  /**
   * Replaces typeErrors with the compile errors recorded for the type specification (type 'TYPE',
   * not the body), in dba_errors sequence order.
   */
  private void  initializeErrors(Attributes attribute, EMConnection con)
       throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try{
      ObjectTypeAttributes objatt = (ObjectTypeAttributes) attribute;
      int i=1;
      if (con == null)
        throw new SQLException();
      stmt = con.prepareStatement(
        "SELECT line, position, text FROM sys.dba_errors WHERE " +
        "owner = ? AND name = ? AND type = 'TYPE' ORDER BY sequence");
      stmt.setString(i++, objatt.m_schemaName);
      stmt.setString(i++, objatt.name);
      result = stmt.executeQuery();
      objatt.typeErrors.removeAllElements();
      while(result.next())
      {
        objatt.typeErrors.addElement(initializeErrors(result, objatt));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize tabletype object: "+e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
  /**
   * Wraps one error row's line, position and text as a TypeError, with nulls as empty strings.
   */
  private static TypeError initializeErrors(ResultSet result,
                                               ObjectTypeAttributes current) throws AdminObjectException
  {
    try
    {
      String line                    = result.getString(1);
      if (line == null) line         = "";
      String col                     = result.getString(2);
      if (col == null) col           = "";
      String err                 = result.getString(3);
      if (err == null) err       = "";
      return new TypeError(line, col, err);
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize ObjectType object: " +e.getMessage());
    }
  }

  /**
   * For each method whose body does not list SELF explicitly, drops a leading parameter named
   * SELF. It must run after the parameters are loaded and the body heading is stripped.
   * Methods with no parameters are left as they are.
   */
  public void initializeEditOrCreateLike(
    Attributes attribute, EMConnection con)
  {
    ObjectTypeAttributes objatt= (ObjectTypeAttributes) attribute;
    int numberOfMethods = objatt.methList.size();
    // Relies on typeBody already having its heading and final END stripped by initializeGeneral,
    // so isSelfMethodParameter can scan it for method declarations.
    String realBody = objatt.typeBody;
    for (int j = 0; j < numberOfMethods; j++)
    {
      OTMeth method = (OTMeth)objatt.methList.elementAt(j);
      String methodName = method.name;
      String methodType = method.methType;
      // Each method is checked against the body on its own; methods with no parameters skip the
      // scan.
      if (method.paramList.size() > 0 &&
          !isSelfMethodParameter(methodName, methodType,
                                 realBody, numberOfMethods))
	  {
		OTMethParameter parameterUpper =
          (OTMethParameter)method.paramList.elementAt(0);
		// Only a first parameter named SELF, in any letter case, or a null first entry is removed;
		// any other first parameter stays. Take GET_AREA with parameters (SELF, SCALE) whose body
		// declares "MEMBER FUNCTION GET_AREA(SCALE NUMBER)": it ends with just SCALE.
		if (parameterUpper == null ||
            parameterUpper.name.toUpperCase().equals("SELF"))
		{
		  //remove the first parameter (SELF)
		  method.paramList.removeElementAt(0);
		}
      }
    }
  }

  /**
   * Scans the upper-cased body for "MEMBER <methodType> <methodName> (" and returns true only when
   * SELF is the first token inside the bracket. Take FUNCTION GET_AREA with two methods and a body
   * "MEMBER PROCEDURE SET_X(...) ... MEMBER FUNCTION GET_AREA(SELF IN SHAPE_T)". The first pass
   * fails at FUNCTION, the search continues to the second MEMBER, and the result is true.
   */
  public boolean isSelfMethodParameter(String methodName,
                                              String methodType,
                                              String realBody,
                                              int numberOfMethods)
  {
    String member  = "MEMBER";
    String bracket = "(";
    String self    = "SELF";
    int indx = 0;

    // Body and names are compared in upper case, so matching ignores letter case.
    realBody = realBody.trim();
    String bodyUpper = realBody;
    bodyUpper = bodyUpper.toUpperCase();
    String method_name  = methodName.toUpperCase();
    String method_type  = methodType.toUpperCase();

    // numberOfMethods caps how many MEMBER keywords are examined; each continue resumes from the
    // text already consumed.
    for(int i = 0; i < numberOfMethods; i++)
    {
      if(bodyUpper.length() == 0) // end of body
      {
        return false;
      }
      // Any required token missing from the rest of the body ends the search with false.
      indx = bodyUpper.indexOf(member);
      if(indx == -1)
      {
        return false;
      }
      bodyUpper = bodyUpper.substring(indx + member.length());
      bodyUpper = bodyUpper.trim();

      indx = bodyUpper.indexOf(method_type);
      if(indx == -1)
      {
        return false;
      }
      // The method type must directly follow MEMBER; otherwise this is another method and the next
      // MEMBER is tried.
      if(indx != 0)
      {
        continue; // incorrect method!
      }
      bodyUpper = bodyUpper.substring(method_type.length());
      bodyUpper = bodyUpper.trim();

      // The name is matched as a prefix, so GET against "GET_AREA(" passes here but fails at the
      // bracket check and moves on.
      indx = bodyUpper.indexOf(method_name);
      if(indx == -1)
      {
        return false;
      }
      if(indx != 0)
      {
        continue; // incorrect method
      }
      bodyUpper = bodyUpper.substring(method_name.length());
      bodyUpper = bodyUpper.trim();

      indx = bodyUpper.indexOf(bracket);
      if(indx == -1)
      {
        return false;
      }
      if(indx != 0)
      {
        continue; // incorrect method
      }
      bodyUpper = bodyUpper.substring(bracket.length());
      bodyUpper = bodyUpper.trim();

      // Once the matching declaration is reached the answer is final: SELF first gives true,
      // anything else false.
      indx = bodyUpper.indexOf(self);
      if(indx == -1)
      {
        return false;
      }
      if(indx != 0)
      {
        return false;
      }
      return true; // this is it!
    }
    return false;
  }

  /**
   * Removes the leading "TYPE BODY name IS|AS" and the closing END from the assembled source and
   * returns the text between. An upper-case copy is cut in step with the original, so positions
   * found in the copy apply to the original, whose case is kept.
   */
  private static String removeTypeBodyHeadingEnd (ObjectTypeAttributes current)
  {
    String typeStr      = "TYPE";           // TYPE
    String bodyStr      = "BODY";           // BODY
    String isStr        = "IS";           // IS
    String asStr        = "AS";           // AS
    String endStr       = "END";           // END
    String quoteStr     = "\"";           // "
    String semicolonStr = ";";            // ;
    String typeNameStr  = current.name;  // current type name

    // The name is skipped by its length only; its letters are not compared with the source.
    typeNameStr = typeNameStr.toUpperCase();
    String realBody = current.typeBody;
    realBody = realBody.trim();
    String bodyUpper = realBody;
    bodyUpper = bodyUpper.toUpperCase();

    // An empty source is returned as is before any cutting.
    if(realBody.length() == 0) // no type body
    {
      return realBody;
    }

    // remove the beginning = TYPE BODY type_name AS
    bodyUpper = bodyUpper.substring(typeStr.length());
    bodyUpper = bodyUpper.trim();
    // TYPE and BODY are removed by their lengths without checking the text, so the source is
    // expected to start with those words.
    realBody = realBody.substring(typeStr.length());
    realBody = realBody.trim();

    bodyUpper = bodyUpper.substring(bodyStr.length());
    bodyUpper = bodyUpper.trim();
    realBody = realBody.substring(bodyStr.length());
    realBody = realBody.trim();

    // A quoted name is skipped together with its two quote characters; otherwise the bare name is
    // skipped.
    if(bodyUpper.indexOf(quoteStr) == 0)
    {
      bodyUpper = bodyUpper.substring(quoteStr.length());
      realBody = realBody.substring(quoteStr.length());

      bodyUpper = bodyUpper.substring(typeNameStr.length());
      realBody = realBody.substring(typeNameStr.length());

      bodyUpper = bodyUpper.substring(quoteStr.length());
      realBody = realBody.substring(quoteStr.length());

      bodyUpper = bodyUpper.trim();
      realBody = realBody.trim();
    }
    else
    {
      bodyUpper = bodyUpper.substring(typeNameStr.length());
      realBody = realBody.substring(typeNameStr.length());

      bodyUpper = bodyUpper.trim();
      realBody = realBody.trim();
    }

    // IS or AS is removed only when it comes first; otherwise the text is left as is.
    if(bodyUpper.indexOf(isStr) == 0)
    {
      bodyUpper = bodyUpper.substring(isStr.length());
      bodyUpper = bodyUpper.trim();
      realBody = realBody.substring(isStr.length());
      realBody = realBody.trim();
    }
    else if(bodyUpper.indexOf(asStr) == 0)
    {
      bodyUpper = bodyUpper.substring(asStr.length());
      bodyUpper = bodyUpper.trim();
      realBody = realBody.substring(asStr.length());
      realBody = realBody.trim();
    }

    // remove end = END ended by ; or ;;
    int lastEndPos = bodyUpper.lastIndexOf(endStr);
    // Only the last END is considered. It is removed only if it starts the text or has whitespace
    // before it, and has nothing after it but one or two semicolons and whitespace.
    if(lastEndPos >= 0)
    {
      boolean okFromLeft = false;
      if(lastEndPos == 0)
      {
        okFromLeft = true;
      }

      String tempLeft = bodyUpper.substring(0, lastEndPos);
      int len0 = tempLeft.length();
      tempLeft = tempLeft.trim();
      // Trimming shortens tempLeft only when whitespace sits right before END, which rules out an
      // END that ends a longer word.
      if(tempLeft.length() < len0)
      {
        okFromLeft = true;
      }

      boolean okFromRight = false;
      String tempRight = bodyUpper.substring(lastEndPos);
      tempRight = tempRight.substring(endStr.length());
      tempRight = tempRight.trim();

      if(tempRight.indexOf(semicolonStr) == 0)
      {
        tempRight = tempRight.substring(semicolonStr.length());
        tempRight = tempRight.trim();
        if(tempRight.indexOf(semicolonStr) == 0)
        {
          tempRight = tempRight.substring(semicolonStr.length());
          tempRight = tempRight.trim();
        }
        if(tempRight.length() == 0)
        {
          okFromRight = true;
        }
      }

      // Take "MEMBER FUNCTION F RETURN NUMBER IS BEGIN RETURN 1; END; END;". lastEndPos is the
      // final END, the left part ends in a space and the right part is ";". The result is "MEMBER
      // FUNCTION F RETURN NUMBER IS BEGIN RETURN 1; END; " with its trailing space.
      if(okFromRight && okFromLeft)
      {
        bodyUpper = bodyUpper.substring(0, lastEndPos);
        realBody = realBody.substring(0, lastEndPos);
      }
    }

    // The returned text keeps the original letter case and is not trimmed at its end.
    return realBody;
  }
}

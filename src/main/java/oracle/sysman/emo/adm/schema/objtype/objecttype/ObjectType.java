/*
 * Backs the pages that create, edit and view a database object type, keeping a current and an
 * original ObjectTypeAttributes set up by the constructor. Page getters and setters forward to
 * lazily built data sources that wrap the attribute list, the method list and the parameter list
 * of the selected method; the parameter source follows whichever row the method source has
 * selected. An edit dialog for a method uses the save methods to snapshot the selected method, its
 * parameters and the type body, and the revert methods to restore them, so a save must come before
 * a revert. Validation methods collect localized errors into a caller's Hashtable, getSQLText
 * joins the create or edit statements, and the two isModified checks compare current against
 * original attributes.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.ObjectTypeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.objtype.BaseObjectType;
import oracle.sysman.emo.adm.schema.objtype.TypeUtils;

/*
*      This class implements the EMObject business logic of edit and creation 
*      of an Object Type object.
*  <B> PUBLIC "public" METHODS </B>
*  <DL>
*  <LI>getObjectName()
*  <LI>setObjectName()
*  <LI>getObjTypeRb()
*  <LI>getSQLText()
*  </DL>
*/

public class ObjectType extends BaseObjectType
{
   //
   // Member Fields
   //
   private ObjectTypeSQLGenerator m_ObjectTypeSQLGenerator = null;

   /**
    * Loaded on first use by getObjTypeRb with the bean's locale and then cached, so a later locale
    * change does not reload it.
    */
   ResourceBundle m_objTypeRb=null;
   /**
    * Cached DBObjectMsg bundle, loaded on first use by getDbRb in the same way.
    */
   ResourceBundle m_dbRb=null;
   
   /**
    * Set by setSequencers to one more than the largest attribute id; for example ids 1, 4 and 2
    * give 5, and an empty list gives 1.
    */
   private short attrSequencer = 0;
   /**
    * Set by setSequencers to one more than the largest method id, using the same rule as
    * attrSequencer.
    */
   private short methSequencer = 0;
   private static boolean bGrEq80 = false;
   private static boolean bGrEq81 = false;

   // data sources backing the attribute, method and parameter tables
   private OTAttrDataSource m_OTAttrDataSource=null;
   /**
    * Table wrapper built over m_OTAttrDataSource the first time getOTAttrUIDataSource is called.
    */
   private OTAttrUIDataSource m_OTAttrUIDataSource=null;
   /**
    * Backs the method table; getOTMethParameterUIDataSource reads its selected index to pick which
    * method's parameters to show.
    */
   private OTMethDataSource m_OTMethDataSource=null;
   private OTMethUIDataSource m_OTMethUIDataSource=null;
   /**
    * Parameter source for the selected method; getOTMethParameterUIDataSource re-points it each
    * time it is called, while getOTMethParameterDataSource does not.
    */
   private OTMethParameterDataSource m_OTMethParameterDataSource=null;
   private OTMethParameterUIDataSource m_OTMethParameterUIDataSource=null;
   /**
    * Read-only method table wrapper for the view page, separate from the editable method sources.
    */
   private ViewOTMethUIDataSource m_viewOTMethUIDataSource=null;
   private ViewOTMethDataSource m_viewOTMethDataSource=null;
   /**
    * Snapshot of the selected method's parameter list, taken by saveParamList and restored by
    * revertParamList.
    */
   private Vector oldparamlist = new Vector();
   /**
    * Holds the scalar fields of the selected method copied by saveMeth, for revertMeth to write
    * back.
    */
   private OTMeth oldmeth      = new OTMeth();
   /**
    * Type body captured by saveOther; it stays null until then, and revertOther would throw
    * NullPointerException on that null.
    */
   private String oldbody      = null;
   /**
    * Starts as CHAR until setTempType replaces it.
    */
   private String temptype     = "CHAR";
   private String temprow;
   /**
    * Header text for the add or edit method page, stored as given by setMethodHeader.
    */
   private String m_addEditMethodHeader;
   private String m_lovParams = null;      // the LOV params as a single string

   /**
    * Public No-arg constructor.
    */
   public ObjectType()
   {
     // Both attribute objects are created here so the many getters that cast to
     // ObjectTypeAttributes work before initialization, and so isTypeSpecModified always has two
     // objects to compare.
     setCurrentAttributes(new ObjectTypeAttributes());
     setOriginalAttributes(new ObjectTypeAttributes());
   }

   /**
    * Returns the cached bundle, loading it with the current locale on the first call.
    */
   public ResourceBundle getObjTypeRb()
   {
     if (m_objTypeRb == null)
       m_objTypeRb = ResourceBundle.getBundle(ObjectTypeMsg.class.getName(),getLocale());
     return m_objTypeRb;
   }
   public ResourceBundle getDbRb()
   {
     if (m_dbRb == null)
       m_dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
     return m_dbRb;
   }
   
   /**
    * Bean-style accessor that lets pages read isCreating as a property.
    */
   public boolean getCreatingObject()
   {
     return isCreating();
   }

   /**
    * Fetches the generator through getInstance on the first call and reuses that reference
    * afterwards.
    */
   public EMObjectSQLGenerator getSQLGenerator()
   {
      if (m_ObjectTypeSQLGenerator == null)
         m_ObjectTypeSQLGenerator = ObjectTypeSQLGenerator.getInstance();
      
      return m_ObjectTypeSQLGenerator;
   }

   /**
    * Picks the create statements when creating and the edit statements otherwise, then appends
    * each one followed by a newline; for example statements A and B give "A\nB\n", and a null list
    * gives an empty string.
    */
   public String getSQLText()
   {
       String sql = new String("");
       Vector SQLs;

       if (isCreating())
	     SQLs = getCreateSQLs();
	   else
         SQLs = getEditSQLs();
       if (SQLs != null)
	   { 
	      for (int i = 0; i < SQLs.size(); i++)
	      {
            sql = sql + (String)(SQLs.elementAt(i)) + "\n";
	      }
	   } 
	   return sql;
   }

   /**
    * Only initialization type 0 gets the database initializer; every other type makes this return
    * null.
    */
   public EMObjectInitializer getInitializer()
   {
      EMObjectInitializer iniObj = null;                  

      int iniType = getInitializationType();      
      
      // type 0 is initialized from the database
      if (iniType == 0)
         iniObj = (EMObjectInitializer) DBObjectTypeInitializer.getInstance();

      return iniObj;               
   }


   /**
    *
    * Method for initializing an ObjectType: initializes the object and
    * then sets the attribute and method sequencers.
    * @exception AdminObjectException If initialization fails.
    */

   public void initializeAll() throws AdminObjectException
   {
      // initialize must run first so that setSequencers scans the attribute and method lists just
      // loaded.
      initialize();
      setSequencers();
   }
   /**
    * Reloads the current attributes from the database through the same initializer as
    * getInitializer; an AdminObjectException is caught and discarded, so the method always returns
    * normally.
    */
   public void refreshStatus()
   {
      try{
	      this.getEMConnection().getDBVersion();
	      DBObjectTypeInitializer initializer = DBObjectTypeInitializer.getInstance();
	      initializer.initialize(getCurrentAttributes(),getEMConnection());}
      catch (AdminObjectException e)
	{;}
   }
   /**
    * Gives an empty string for a null name, otherwise the display-prepared form of the name;
    * validate relies on this to treat a missing name as empty.
    */
   public String getObjectName()
   {
	   String namebody=this.getName();
	   if (namebody==null) return "";
	   return BeanUtils.prepForDisplay(namebody);
   }

   /**
    * Same null handling as getObjectName, but returns the stored name without display preparation.
    */
   public String getAttrObjectName()
   {
	   String namebody=this.getName();
	   if (namebody==null) return "";
	   return namebody;
   }

   public String getAttrSchemaName()
   {
     ObjectTypeAttributes mc = (ObjectTypeAttributes)getCurrentAttributes();
     return mc.getSchemaName();
   }

   /**
    * Stores the SQL-prepared form of the name, the counterpart of the display preparation in
    * getObjectName.
    */
   public void setObjectName(String name)
   {
	   this.setName(BeanUtils.prepForSQL(name));
   }
   
   /**
    * This method is a LOV params holder. All LOV params are stored as
    * a single string.
    * @param lovParams
    */
   public void setLOVParams(String lovParams)
   {
	   // Holds the whole parameter string as one value without parsing it.
	   m_lovParams = lovParams;
   }
   
   public String getLOVParams()
   {
	   return m_lovParams;
   }

   /**
    * Base URL that the LOV launch links below append their event query to.
    */
   public String getDestination()
   {
      return resolveURLPrefix("/objecttype");
   }

   public String getSelectSchemaDest()
   {
      // Opens a 700 by 500 LOV popup on the event selectSchema; the three methods that follow
      // build the same link and differ only in the event name.
      return "javascript:launchLov('"+getDestination()+"?event=selectSchema',700,500)";
   }
   /*message destination*/
   public String getSelectUserObjectDest()
   {
      return "javascript:launchLov('"+getDestination()+"?event=selectUserObject',700,500)";
   }
   /*TYPE BODY ud type destination*/
   public String getSelectUserObjectUD()
   {
      return "javascript:launchLov('"+getDestination()+"?event=selectUserObjectUD',700,500)";
   }
   /*return user object destination*/
   public String getSelectRetUserObjectDest()
   {
      return "javascript:launchLov('"+getDestination()+"?event=selectRetUserObject',700,500)";
   }
   /******** predefined types array ********************************/
   //defined in obejct type class so page can access this array
   public String[] getPredefinedTypes()
   {
      return TypeUtils.PredefinedTypes;
   }
   public String[] getPLSQLTypes()
   {
      return TypeUtils.PLSQLTypes;
   }

   /**
    * Three localized labels in a fixed order: predefined, user-defined and PL/SQL types;
    * getOTAttrObjectTypeChoices returns only the first two.
    */
   public String[] getAllPredefinedTypes()
   {
      ResourceBundle rb = getObjTypeRb();
      String[] pt = new String[3];
      pt[0] = rb.getString("PREDEF_TYPE");
      pt[1] = rb.getString("USER_TYPE");
      pt[2] = rb.getString("PLSQL_TYPE");
      return pt;
   }

   /******** temp row for temporary edit processing **********************/
   public String getTempRow(){return temprow;}
   public void setTempRow(String row)
   {
     // Copies the argument with new String, so a null row throws NullPointerException.
     temprow = new String(row);
   }
   /*
   page message return get, set methods
   */
   public String getHeader()
   {
     ResourceBundle rb = getObjTypeRb();
     // A new type gets a plain create header; an existing one gets the edit text followed by
     // schema.name.
     if (isCreating())
        return rb.getString("CREATE_OBJ_TYPE");
     else
        return rb.getString("EDIT_OBJ_TYPE")+getSchemaName()+"."+getName();
   }

   public String getViewHeader()
   {
     ResourceBundle rb = getObjTypeRb();
     // The view header puts a colon between the localized text and schema.name, unlike the edit
     // header.
     return rb.getString("VIEW_OBJ_TYPE")+":"+getSchemaName()+"."+getName();
   }

   public String getMethodHeader()
   {
     return m_addEditMethodHeader;
   }

	public void setMethodHeader(String type)
	{
		m_addEditMethodHeader=type;
	}

   public String getTypeBodyHeader()
   {
      // For schema HR and type POINT this gives "TYPE BODY HR.POINT IS"; getTypeBodyFooter
      // supplies the closing "END;".
      return "TYPE BODY "+getSchemaName()+"."+getName()+" IS";
   }

   public String getTypeBodyFooter()
   {
      return "END;";
   }

   public String getTypeSchema()
   {
      // Reads the type schema of the parameter row currently selected in the parameter data
      // source.
      return getOTMethParameterDataSource().getParamTypeSchema();
   }

   public String getTypeName()
   {
      return getOTMethParameterDataSource().getParamTypeName();
   }

   public String getTypeBody()
   {
      ObjectTypeAttributes oca = (ObjectTypeAttributes)(getCurrentAttributes());
      return oca.typeBody;
   }
   public String getNumRows()
   {
      ObjectTypeAttributes oca = (ObjectTypeAttributes)(getCurrentAttributes());
      // Returns the line count of the type body as a decimal string, such as "12".
      return new Integer(oca.numLineOfTypeBody).toString();
   }
   public void setTypeBody(String typeBody)
   {
      ObjectTypeAttributes oca = (ObjectTypeAttributes)(getCurrentAttributes());
      oca.typeBody = typeBody;
   }
   public Vector getAttrList()
   {
     ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
     return oti.attrList;
   }

   public Vector getMethList()
   {
     ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
     return oti.methList;
   }

   public boolean getBDefPragmaWNDS()
   {
	   ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
	   return oti.bDefPragmaWNDS;
   }

   public boolean getBDefPragmaWNPS()
   {
	   ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
	   return oti.bDefPragmaWNPS;
   }

   public boolean getBDefPragmaRNDS()
   {
	   ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
	   return oti.bDefPragmaRNDS;
   }

   public boolean getBDefPragmaRNPS()
   {
	   ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());
	   return oti.bDefPragmaRNPS;
   }

   public int getSelectedIndex(){
     // Goes through getOTMethParameterUIDataSource, so reading the index also re-points the
     // parameter source at the currently selected method's list.
     return ((OTMethParameterDataSource)getOTMethParameterUIDataSource().getTwoDDataSource()).getSelectedIndex();
   }

   public void setSelectedIndex(int index){
      ((OTMethParameterDataSource)getOTMethParameterUIDataSource().getTwoDDataSource()).setSelectedIndex(this,index);
   }

   public OTMethParameterUIDataSource getOTMethParameterUIDataSource(){
		if (m_OTMethParameterUIDataSource==null) {
			// On the first call this builds a new parameter source over the paramList of the
			// method selected in the method source; if getOTMethParameterDataSource had already
			// made one, it is replaced here.
			m_OTMethParameterDataSource=new OTMethParameterDataSource(getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList);
			m_OTMethParameterDataSource.setLocale(getLocale());
			// The UI wrapper also receives this bean, which the other table wrappers built in this
			// class are not given.
			m_OTMethParameterUIDataSource=new OTMethParameterUIDataSource(m_OTMethParameterDataSource,this);
			// show the list starting from its first row
			m_OTMethParameterUIDataSource.setIndexOfFirstVisibleRow(0);
		}
		else
			m_OTMethParameterDataSource.setObjects(getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList);
		// Later calls reuse both objects and only rebind the data to the now-selected method's
		// paramList, so moving to another method refreshes the table.
		return m_OTMethParameterUIDataSource;
	}

   public OTMethParameterDataSource getOTMethParameterDataSource()
   {
      if (m_OTMethParameterDataSource==null)
         m_OTMethParameterDataSource=new OTMethParameterDataSource(getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList);
      return m_OTMethParameterDataSource;
   }

   public int getOTMethParamRowCount()
   {
	   return getOTMethParameterDataSource().getRowCount();
   }

   public int getOTMethParamSelectedIndex()
   {
	return getOTMethParameterDataSource().getSelectedIndex();
   }

   public int getOTMethParamSelectedIndexUI(){
	return getOTMethParameterDataSource().getSelectedIndexUI();
   }

   public String[] getDirection()
   {
      return getOTMethParameterDataSource().getDirections();
   }

   // gets for dynamics
   public String getOTMethParamName()
   {
	   return getOTMethParameterDataSource().getParamName();
   }

   public String getOTMethParamPredefTypeName()
   {
      return getOTMethParameterDataSource().getParamTypeName();
   }

   /*
     Length of the type of a PL/SQL procedure/function parameter
   */
   public String getOTMethParamPredefTypeLength()
   {
	   return getOTMethParameterDataSource().getParamTypeLength();
   }
   public String getOTMethParamDirection()
   {
	   return getOTMethParameterDataSource().getParamDirection();
   }
   public String getOTMethParamFullObjectName(){
      // An empty schema gives only the type name; otherwise schema and name are joined by a dot,
      // so HR and ADDR give HR.ADDR.
      if (getOTMethParameterDataSource().getParamTypeSchema().equals(""))
         return getOTMethParameterDataSource().getParamTypeName();
      else
         return getOTMethParameterDataSource().getParamTypeSchema()+"."+getOTMethParameterDataSource().getParamTypeName();
   }

   public boolean getOTMethParamTypeRef(){
      // True only when the stored marker is exactly the string REF; any other value, including an
      // empty one, gives false.
      if (getOTMethParameterDataSource().getParamTypeRef().equals("REF")) return true;
      else return false;
   }
   //sets for dynamics
   public void setOTMethParamSelectedIndex(int index)
   {
      getOTMethParameterDataSource().setSelectedIndex(this,index);
   }

   public void setOTMethParamName(String name)
   {
      getOTMethParameterDataSource().setParamName(name);
   }

   public void setOTMethParamPredefTypeName(String typeName)
   {
      getOTMethParameterDataSource().setParamTypeName(typeName);
   }

   public void setOTMethParamDirection(String direction)
   {
      try{
	   // Any exception thrown while setting the direction is caught and discarded, so this setter
	   // always returns normally.
	   getOTMethParameterDataSource().setParamDirection(direction);
      }catch(Exception e){}
   }

   public void setOTMethParamTypeRef(boolean typeRef)
   {
      // The boolean is stored as the marker REF when true and as an empty string when false, which
      // is what getOTMethParamTypeRef tests for.
      if (typeRef)
	     getOTMethParameterDataSource().setParamTypeRef("REF");
      else
	     getOTMethParameterDataSource().setParamTypeRef("");
   }

   public void setOTMethParamFullObjectName(String fullObjectName)
   {
      // parseFullObjectType is called twice on the same input; element 0 becomes the type schema
      // and element 1 becomes the type name.
      getOTMethParameterDataSource().setParamTypeSchema(TypeUtils.parseFullObjectType(fullObjectName)[0]);
      getOTMethParameterDataSource().setParamTypeName(TypeUtils.parseFullObjectType(fullObjectName)[1]);
   }

   //
   // Methods to enable OTAttrUIDataSource access
   // OTAttrUIDataSource is simply a wrapper, tied in with OTAttrDataSource object
/*** Object Type Attribute row section ************************************/
   //
   // gets for data model
   public OTAttrUIDataSource getOTAttrUIDataSource()
   {
	// First call creates the attribute source over the current attribute list with the locale,
	// wraps it and scrolls to the first row; later calls rebind it to the current attribute list.
	if (m_OTAttrUIDataSource==null){
		m_OTAttrDataSource=new OTAttrDataSource(getAttrList());
		m_OTAttrDataSource.setLocale(getLocale());
		m_OTAttrUIDataSource=new OTAttrUIDataSource(m_OTAttrDataSource);
		// show the list starting from its first row
		m_OTAttrUIDataSource.setIndexOfFirstVisibleRow(0);
	}else
		m_OTAttrDataSource.setObjects(getAttrList());
	return m_OTAttrUIDataSource;
   }//end get OTAttrUIDataSource

   public OTAttrDataSource getOTAttrDataSource()
   {
      // Creates the source without a locale when it is needed before the UI getter has run.
      if (m_OTAttrDataSource==null)
         m_OTAttrDataSource=new OTAttrDataSource(getAttrList());
      return m_OTAttrDataSource;
   }

   // gets for dynamics
   public int getOTAttrSelectedIndex()
   {
      return getOTAttrDataSource().getSelectedIndex();
   }

   public int getOTAttrSelectedIndexUI() { return getOTAttrDataSource().getSelectedIndexUI(); }

   // sets for dynamics
   public void setOTAttrSelectedIndex(int index)
   {
      // Passes this bean along with the index to the data source.
      getOTAttrDataSource().setSelectedIndex(this,index);
   }

   //gets for first row of dynamics only
   public int getOTAttrRowCount()
   {
      return getOTAttrDataSource().getRowCount();
   }

   public String getOTAttrName()
   {
      return getOTAttrDataSource().getAttrName();
   }

   public void setOTAttrName(String name)
   {
	   getOTAttrDataSource().setAttrName(name);
   }

   public String getOTAttrTypeName()
   {
      return getOTAttrDataSource().getAttrTypeName();
   }

   public void setOTAttrTypeName(String typeName)
   {
      getOTAttrDataSource().setAttrTypeName(typeName);
   }

   public String getOTAttrTypeLength()
   {
      return getOTAttrDataSource().getAttrTypeLength();
   }

   public void setOTAttrTypeLength(String typeLength)
   {
      getOTAttrDataSource().setAttrTypeLength(typeLength);
   }

   public String getOTAttrTypePrecision()
   {
      return getOTAttrDataSource().getAttrTypePrecision();
   }

   public void setOTAttrTypePrecision(String typePrecision)
   {
      getOTAttrDataSource().setAttrTypePrecision(typePrecision);
   }

   public boolean getOTAttrTypeRef()
   {
      // True only when the attribute's ref marker is exactly REF.
      if (getOTAttrDataSource().getAttrTypeRef().equals("REF"))
	       return true;
	  else
	       return false;
   }

   public void setOTAttrTypeRef(boolean typeRef)
   {
      if (typeRef)
	     getOTAttrDataSource().setAttrTypeRef("REF");
	  else
	     getOTAttrDataSource().setAttrTypeRef("");
   }
   public String getOTAttrTypeSchema()
   {
      return getOTAttrDataSource().getAttrTypeSchema();
   }
   public void setOTAttrTypeSchema(String typeSchema)
   {
	   getOTAttrDataSource().setAttrTypeSchema(typeSchema);
   }
   public String getOTAttrFullObjectName()
   {
      // Joins schema and name with a dot, or returns only the name when the schema is empty.
      if (getOTAttrDataSource().getAttrTypeSchema().equals(""))
         return getOTAttrDataSource().getAttrTypeName();
      else
         return getOTAttrDataSource().getAttrTypeSchema()+"."+getOTAttrDataSource().getAttrTypeName();
   }

   public void setOTAttrFullObjectName(String fullObjectName)
   {
      // Splits the full name with parseFullObjectType, storing element 0 as the schema and element
      // 1 as the name.
      getOTAttrDataSource().setAttrTypeSchema(TypeUtils.parseFullObjectType(fullObjectName)[0]);
      getOTAttrDataSource().setAttrTypeName(TypeUtils.parseFullObjectType(fullObjectName)[1]);
   }
   public String[] getOTAttrObjectTypeChoices()
   {
      ResourceBundle rb = getObjTypeRb();
      // Offers only the predefined and user-defined labels; the PL/SQL choice appears only in
      // getAllPredefinedTypes.
      String[] pt = new String[2];
      pt[0] = rb.getString("PREDEF_TYPE");
      pt[1] = rb.getString("USER_TYPE");
      return pt;
   }

/************** method section********************************************/
   public ViewOTMethUIDataSource getViewOTMethUIDataSource()
   {
   // The view page gets its own method source, built and rebound in the same lazy way as the
   // editable one.
   if (m_viewOTMethUIDataSource==null){
      m_viewOTMethDataSource=new ViewOTMethDataSource(getMethList());
      m_viewOTMethDataSource.setLocale(getLocale());
      m_viewOTMethUIDataSource=new ViewOTMethUIDataSource(m_viewOTMethDataSource);
      // show the list starting from its first row
      m_viewOTMethUIDataSource.setIndexOfFirstVisibleRow(0);
   }else
      m_viewOTMethDataSource.setObjects(getMethList());
      return m_viewOTMethUIDataSource;
   }
   /*
   *getOTMethUIDataSource method will tie together the currentattribute instance and
   *the methlist of it
   */
   public OTMethUIDataSource getOTMethUIDataSource()
   {
     // First call builds the editable method source with the locale and scrolls the wrapper to the
     // first row; later calls rebind it to the current method list.
     if (m_OTMethUIDataSource==null){
       m_OTMethDataSource=new OTMethDataSource(getMethList());
       m_OTMethDataSource.setLocale(getLocale());
       m_OTMethUIDataSource=new OTMethUIDataSource(m_OTMethDataSource);
       // show the list starting from its first row
       m_OTMethUIDataSource.setIndexOfFirstVisibleRow(0);
     }else
	m_OTMethDataSource.setObjects(getMethList());
	return m_OTMethUIDataSource;
   }//end get OTMethUIDataSource

   public OTMethDataSource getOTMethDataSource()
   {
      // Creates the source without a locale if this is called before the UI getter.
      if (m_OTMethDataSource==null)
         m_OTMethDataSource = new OTMethDataSource(getMethList());
      return m_OTMethDataSource;
   }
   // gets for dynamics
   public int getOTMethSelectedIndex()
   {
      return getOTMethDataSource().getSelectedIndex();
   }
   public int getOTMethSelectedIndexUI() { return getOTMethDataSource().getSelectedIndexUI(); }
   // sets for dynamics
   public void setOTMethSelectedIndex(int index)
   {
      getOTMethDataSource().setSelectedIndex(this,index);
   }

   //gets for first row of dynamics only
   public int getOTMethRowCount()
   {
	   return getOTMethDataSource().getRowCount();
   }

   public String getOTMethName()
   {
	   return getOTMethDataSource().getMethName();
   }

   public void setOTMethName(String name)
   {
	   getOTMethDataSource().setMethName(name);
   }
   public String getOTMethType(){
	   return getOTMethDataSource().getMethType();
   }
   
   public void setOTMethType(String methType){
       getOTMethDataSource().setMethType(methType);
   }
   
   public String[] getOTMethTypeChoices(){
       //return method types
       return TypeUtils.OTMethTypeChoices;
   }

   public boolean getOTMethWNDS(){
      return getOTMethDataSource().getWNDS();
   }
   public boolean getOTMethWNPS(){
      return getOTMethDataSource().getWNPS();
   }
   public boolean getOTMethRNDS(){
      return getOTMethDataSource().getRNDS();
   }
   public boolean getOTMethRNPS(){
      return getOTMethDataSource().getRNPS();
   }

   public void setOTMethWNDS(boolean wnds){
	   getOTMethDataSource().setWNDS(wnds);
   }
   public void setOTMethWNPS(boolean wnps){
	   getOTMethDataSource().setWNPS(wnps);
   }
   public void setOTMethRNDS(boolean rnds){
	   getOTMethDataSource().setRNDS(rnds);
   }
   public void setOTMethRNPS(boolean rnps){
	   getOTMethDataSource().setRNPS(rnps);
   }

   public void setOTMethRetTypeName(String retTypeName)
   {
     // A predefined return type name is stored only while the method does not use a user-defined
     // return type; otherwise the call is ignored.
     if (getOTMethUserRetType()==false)
        getOTMethDataSource().setMethRetTypeName(retTypeName);
   }

   public void setOTMethRetTypeRef(boolean retTypeRef){
      if (retTypeRef) getOTMethDataSource().setMethRetTypeRef("REF");
      else getOTMethDataSource().setMethRetTypeRef("");
   }

   public String getOTMethRetTypeName()
   {
      // Gives an empty string while a user-defined return type is selected, so the predefined
      // field shows blank.
      if (getOTMethUserRetType()==false)
         return getOTMethDataSource().getMethRetTypeName();
      else
	 return "";
   }

   public boolean getOTMethRetTypeRef(){
      return (getOTMethDataSource().getMethRetTypeRef().equals("REF"));
   }

   public String getOTMethRetFullObject(){
      // Returns the full object name only for a user-defined return type that has a non-empty
      // schema; every other case gives an empty string.
      if (getOTMethUserRetType()==true){
         if (getOTMethDataSource().getMethRetTypeSchema().equals(""))
            return "";
         else
            return getOTMethDataSource().getMethRetFullObject();
      }else
         return "";
   }

   public void setOTMethRetFullObject(String fullObject){
     // Ignored unless the method uses a user-defined return type, which mirrors
     // setOTMethRetTypeName.
     if (getOTMethUserRetType()==true)
        getOTMethDataSource().setMethRetFullObject(fullObject);
   }

   public void setOTMethUserRetType(boolean userRetType)
   {
     getOTMethDataSource().setUserRetType(userRetType);
   }

   public boolean getOTMethUserRetType()
   {
      return getOTMethDataSource().getUserRetType();
   }

   /*** type selection array and parse **************************************/
   public void setTempType(String tempType){
     getObjTypeRb();
     temptype = tempType;
   }

   public String getTempType(){
     return temptype;
   }

   public void saveMethAll()
   {
      // Saves the type body, then the method fields, then its parameter list; revertMethAll
      // restores them in the reverse order.
      saveOther();
      saveMeth();
      saveParamList();
   }

   public void revertMethAll()
   {
      // revertParamList uses m_OTMethParameterDataSource directly, so the parameter source must
      // already have been created.
      revertParamList();
      revertMeth();
      revertOther();
   }

   public void saveMeth()
   { // save to another class instance for values
     // Each string field is copied with new String, so any null field of the selected method
     // throws NullPointerException here.
     oldmeth.name       = new String(getOTMethDataSource().getMethName());
     oldmeth.number     = new String(getOTMethDataSource().getMethNumber());
     oldmeth.methType   = new String(getOTMethDataSource().getMethType());
     oldmeth.retTypeSchema      = new String(getOTMethDataSource().getMethRetTypeSchema());
     oldmeth.retTypeRef      = new String(getOTMethDataSource().getMethRetTypeRef());
     oldmeth.retTypeName = new String(getOTMethDataSource().getMethRetTypeName());
     // Boolean fields are copied by value.
     oldmeth.userRetType = getOTMethDataSource().getUserRetType();
     oldmeth.bPragmaWNDS = getOTMethDataSource().getWNDS();
     oldmeth.bPragmaWNPS = getOTMethDataSource().getWNPS();
     oldmeth.bPragmaRNDS = getOTMethDataSource().getRNDS();
     oldmeth.bPragmaRNPS = getOTMethDataSource().getRNPS();
   }
        
   //save the selected method's paramList for revert
   public void saveParamList()
   {
     // save to another class instance for values
     oldparamlist.removeAllElements();
     // Vector.clone copies only the element references, so this snapshot shares its parameter
     // objects with the live list; it restores which parameters there are and their order.
     oldparamlist = new Vector((Vector)getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList.clone());
   }

   //for typebody only
   public void saveOther()
   {
     // Throws NullPointerException if the current type body is null.
     oldbody = new String(getTypeBody());
   }

   public void revertParamList()
   {
     // Emptying the live vector in place also empties it for anything still bound to it, before
     // the selected method gets a new copy of the snapshot.
     getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList.removeAllElements();
     getOTMethDataSource().getMethAt(getOTMethDataSource().getSelectedIndex()).paramList = new Vector((Vector)oldparamlist.clone());
     m_OTMethParameterDataSource.setObjects(oldparamlist);
   }
        
   public void revertMeth()
   { 
     // Each setter writes to the method currently selected in the method source, so the selection
     // must be unchanged since saveMeth.
     getOTMethDataSource().setMethName(oldmeth.name);
     getOTMethDataSource().setMethNumber(oldmeth.number);
     getOTMethDataSource().setMethType(oldmeth.methType);
     getOTMethDataSource().setMethRetTypeSchema(oldmeth.retTypeSchema);
     getOTMethDataSource().setMethRetTypeRef(oldmeth.retTypeRef);
     getOTMethDataSource().setMethRetTypeName(oldmeth.retTypeName);
     getOTMethDataSource().setUserRetType(oldmeth.userRetType);
     getOTMethDataSource().setWNDS(oldmeth.bPragmaWNDS);
     getOTMethDataSource().setWNPS(oldmeth.bPragmaWNPS);
     getOTMethDataSource().setRNDS(oldmeth.bPragmaRNDS);
     getOTMethDataSource().setRNPS(oldmeth.bPragmaRNPS);
   }
      
   public void revertOther()
   {
     // Copies oldbody, which must have been set by saveOther first.
     setTypeBody(new String(oldbody));
   }
   /**************************************************************************/
   public void setSequencers()
   {
     ObjectTypeAttributes oti = (ObjectTypeAttributes)(getCurrentAttributes());

     // Starting at 0 means ids of zero or below never raise the maximum.
     short temp = 0;
     // Scans a copy of the attribute list rather than the live vector.
     Vector alist = new Vector(oti.attrList);
     for (int i = 0; i < alist.size(); i++)
     {
        OTAttr att = (OTAttr)alist.elementAt(i);
        if (att.id > temp) temp = att.id;
     }
     // If the largest id is 32767, this short increment wraps to -32768.
     temp++;
     attrSequencer = temp;
     
     temp = 0;
     // Uses the same maximum-plus-one rule for methods; for example ids 3, 7 and 5 give 8.
     Vector mlist = new Vector(oti.methList);
     for (int i = 0; i < mlist.size(); i++)
     {
        OTMeth meth = (OTMeth)mlist.elementAt(i);
        if (meth.id > temp) temp = meth.id;
     }
     temp++;
     methSequencer = temp;
   }
   
   public void validate(Hashtable errors)
   {
      ResourceBundle rb = getDbRb();
      // Only the object name is checked here, under the key objectName; a null name counts as
      // empty through getObjectName.
      if (getObjectName().equals("")) errors.put("objectName", rb.getString("NO_NAME_ERROR"));
   }
   
//==============================================================================
   public void validateParam(Hashtable errors, String type)
   {
      ResourceBundle rb = getDbRb();
      // A parameter name made only of spaces counts as missing because it is trimmed first.
      if (getOTMethParamName().trim().length()==0) errors.put("OTMethParamName", rb.getString("NO_NAME_ERROR"));
      // Only the UDPAGE type runs the extra checks that the full type name is set and that the
      // user-defined type passes its completeness test.
      if (type.equals("UDPAGE")){
         if (getOTMethParamFullObjectName().trim().length()==0) errors.put("OTMethParamFullObjectName", getObjTypeRb().getString("ERROR_TYPE"));
         if (UDObjectCompleteTest()!=true) errors.put("fullObjectName", rb.getString("USER_DEFINED_TYPE_INCOMPLETE"));
      }
   }
   /*
   * Is the length field required?
   */
   public boolean OTypeNeedsLength(String typeName){
	   // Returns false for CHAR, NUMBER and FLOAT and true for every other name; a null name
	   // throws NullPointerException.
	   if(typeName.equals("CHAR") || typeName.equals("NUMBER") || typeName.equals("FLOAT")){
		   return false;
	   }else {
		   return true;
	   }
   }
//==============================================================================
   public void validateAttr(Hashtable errors)
   {
	   //
	   // clear length and precision fields if the data type
	   // is not of length and precision type
	   //
	   boolean isLengthType = TypeUtils.isLengthType(this.getOTAttrTypeName());
	   // Length and precision are cleared for types that do not use them, so values left over from
	   // an earlier type cannot cause errors below.
	   boolean isPrecisionType = TypeUtils.isPrecisionType(this.getOTAttrTypeName());
	   
	   if(!isLengthType)
		   setOTAttrTypeLength("");
	   
	   if(!isPrecisionType)		   		   
		   setOTAttrTypePrecision("");
	   
      // Errors are stored under the page field names, and a later put with the same key replaces
      // the earlier message.
      if (getOTAttrName().trim().length()==0) errors.put("OTAttrName", getDbRb().getString("NO_NAME_ERROR"));
      if (TypeUtils.isPredefinedObjectType(getOTAttrTypeName()))
      {
         // The length is flagged when it fails the positive integer test, or when the type takes a
         // length, the length is blank and OTypeNeedsLength returns true for the type name.
         if (!TypeUtils.isPositiveInteger(getOTAttrTypeLength()) ||
             ( isLengthType && (getOTAttrTypeLength().trim().equals("") && OTypeNeedsLength(getOTAttrTypeName()))))
            errors.put("OTAttrTypeLength",getObjTypeRb().getString("ERROR_LENGTH"));
         // Precision is checked only for precision types, since others were cleared above.
         if (isPrecisionType && !TypeUtils.isPositiveInteger(getOTAttrTypePrecision()))
            errors.put("OTAttrTypePrecision",getObjTypeRb().getString("ERROR_PRECISION"));
      }
      else
         if (getOTAttrFullObjectName().trim().equals(""))
            errors.put("OTAttrFullObjectName", getObjTypeRb().getString("ERROR_TYPE"));
   }
	
//==============================================================================
   public void validateMeth(Hashtable errors)
   {
      // Only blank-after-trim method names are flagged; parameter names and types are checked
      // without trimming.
      ResourceBundle rb = getDbRb();
      if (getOTMethName().trim().equals("")) errors.put("OTMethName", rb.getString("NO_NAME_ERROR"));      
      ResourceBundle rb2 = getObjTypeRb();
      // Reads the parameter source as it stands; this getter does not rebind it to the selected
      // method first.
      for (int i=0;i<getOTMethParameterDataSource().getRowCount();i++)
      {
         if (getOTMethParameterDataSource().getParamAt(i).name.equals(""))
	       errors.put("OTMethParameterUIDataSource", rb.getString("NO_NAME_ERROR")+":"+(i+1));
         if (getOTMethParameterDataSource().getParamAt(i).typeName.equals(""))
            errors.put("OTMethParameterUIDataSource", rb2.getString("ERROR_TYPE")+":"+(i+1));
      }                  
   }

   //compares the current type specification against the original one
   public boolean isTypeSpecModified(){
     // Compares current and original position by position, so reordering attributes, methods or
     // parameters also counts as a change.
     ObjectTypeAttributes currAttrs = (ObjectTypeAttributes)getCurrentAttributes();
     ObjectTypeAttributes origAttrs = (ObjectTypeAttributes)getOriginalAttributes();

     // A difference in the number of attributes gives true before any fields are compared.
     if (currAttrs.attrList.size()!=origAttrs.attrList.size())
        return true;
     for (int i=0;i<currAttrs.attrList.size();i++){
	  OTAttr currAttr = (OTAttr)currAttrs.attrList.elementAt(i);
     	  OTAttr origAttr = (OTAttr)origAttrs.attrList.elementAt(i);
    	  // Each attribute is compared by id, name, type schema, type name, length, precision and
    	  // ref marker, with the first difference returning true.
    	  if (origAttr.id != currAttr.id)
	 	return true;
     	  if (!origAttr.name.equals(currAttr.name))
      		return true;
 
          if (!origAttr.typeSchema.equals(currAttr.typeSchema))
      		return true;
          if (!origAttr.typeName.equals(currAttr.typeName))
      		return true;
          if (!origAttr.typeLength.equals(currAttr.typeLength))
      		return true;
          if (!origAttr.typePrecision.equals(currAttr.typePrecision))
      		return true;
          if (!origAttr.typeRef.equals(currAttr.typeRef))
      		return true;
     }

     if (currAttrs.methList.size()!=origAttrs.methList.size())
        return true;
     // The loop is bounded by the original size, which equals the current size after the check
     // above.
     for (int i=0;i<origAttrs.methList.size();i++){
	  OTMeth currMeth = (OTMeth)currAttrs.methList.elementAt(i);
     	  OTMeth origMeth = (OTMeth)origAttrs.methList.elementAt(i);

    	  if (origMeth.id != currMeth.id)
	 	return true;
     	  if (!origMeth.name.equals(currMeth.name))
      		return true;
          if (!origMeth.methType.equals(currMeth.methType))
      		return true;
          if (!origMeth.retTypeSchema.equals(currMeth.retTypeSchema))
      		return true;
          if (!origMeth.retTypeName.equals(currMeth.retTypeName))
      		return true;
          if (!origMeth.retTypeRef.equals(currMeth.retTypeRef))
      		return true;
          if (origMeth.bPragmaWNDS != currMeth.bPragmaWNDS)
      		return true;
          if (origMeth.bPragmaWNPS != currMeth.bPragmaWNPS)
      		return true;
          if (origMeth.bPragmaRNDS != currMeth.bPragmaRNDS)
      		return true;
          if (origMeth.bPragmaRNPS != currMeth.bPragmaRNPS)
      		return true;

          // Parameters are then compared in order by id, name, number, type schema, type name, ref
          // marker and direction.
          if (origMeth.paramList.size()!=currMeth.paramList.size())
             return true;
          for (int j=0;j<currMeth.paramList.size();j++){
             if (((OTMethParameter)origMeth.paramList.elementAt(j)).id!=((OTMethParameter)currMeth.paramList.elementAt(j)).id)
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).name.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).name))
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).number.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).number))
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).typeSchema.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).typeSchema))
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).typeName.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).typeName))
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).typeRef.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).typeRef))
                return true;
             if (!((OTMethParameter)origMeth.paramList.elementAt(j)).direction.equals(((OTMethParameter)currMeth.paramList.elementAt(j)).direction))
                return true;
          }		  
     }
     // Reached only when every list size and every compared field matches.
     return false;
  }

  public boolean isTypeBodyModified(){
     ObjectTypeAttributes currAttrs = (ObjectTypeAttributes)getCurrentAttributes();
     ObjectTypeAttributes origAttrs = (ObjectTypeAttributes)getOriginalAttributes();

     // Compares body text with equals, so a null current body throws NullPointerException, and any
     // whitespace difference counts as a change.
     return !currAttrs.typeBody.equals(origAttrs.typeBody);
  }      
}

/*
 * Backs a table of one grantee's object privileges, in read-only or editable mode, and holds the
 * state of a wizard that adds new ones. The constructor loads the grantee's object privileges and
 * folds its column privileges into the same list as "PRIV(COLUMN)" rows. In edit mode, each row
 * edit (toggling the grant option, adding, removing) is passed straight to the grantee as grant or
 * revoke calls, while apply and revert only copy between the working list and a saved snapshot.
 * The wizard flow is: setObjectTypes fills the localized type names, setAddObjType resolves the
 * chosen type, setObjectNames and setSelectedPrivNames record the choices, and updatePrivileges
 * turns every pair into a granted row.
 */
package oracle.sysman.emo.adm.security;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.GranteeMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.security.role.Role;

/**
 * Each row is an ObjPriv held in m_currentPrivs, and the four columns show its privilege text,
 * schema, object name and grant flag.
 */
public class ObjPrivsTableDS extends AbstractTwoDDataSource{
	
	 /**
	  * These indexes address m_columnNames, the per-column type and status arrays, the branches of
	  * getDataAt and the comparator's field choice, so they must stay 0 to 3 in this order.
	  */
	 public static final int OBJPRIV_COLUMN_INDEX           = 0;
	 public static final int SCHEMA_COLUMN_INDEX            = 1;
	 public static final int OBJECT_COLUMN_INDEX            = 2;
	 public static final int GRANT_COLUMN_INDEX             = 3;
	
	 /**
	  * Only one of these is appended as the pageName parameter by getSchemaLovDest, chosen by the
	  * object type picked in the wizard.
	  */
	 private static final String ADD_OBJPRIV_PAGE        = "/database/security/addObjPrivPage";
	 private static final String ADD_COLOBJPRIV_PAGE     = "/database/security/addColObjPrivPage";
	 private static final String ADD_SCHEMAOBJPRIV_PAGE  = "/database/security/addSchemaObjPrivPage";
	
	 /**
	  * Static, so every instance shares the same names array; setColumnNames overwrites it with
	  * the bundle for the caller's locale. Its fixed length of 4 is what getColumnCount reports
	  * and what sizes the sorting arrays, even before any name is filled.
	  */
	 private static  String[] m_columnNames  = new String[4];
	 /**
	  * Per-column type codes returned by getColumnType in edit mode; the view array reports the
	  * same code for all four columns, so only edit mode gives the grant column a different type.
	  */
	 private int[] m_columnTypes = {0, 0, 0, 3};
     private int[] m_viewColumnTypes = {0, 0, 0, 0};

	 /**
	  * Source of the privileges shown, target of every grant and revoke, and the provider of
	  * version, option and connection information.
	  */
	 private Grantee m_grantee;
	
	 /**
	  * Working list shown by the table; sorting reorders it in place, and row edits change it.
	  */
	 private ObjPrivList m_currentPrivs;
	 
	 /**
	  * Baseline copied from the working list by setDefault and apply, and copied back by revert.
	  */
	 private ObjPrivList m_originalPrivs;
	 
	 private ObjPrivsTableUI m_objPrivsTableUI;
	 
	
	 /**
	  * One entry per column: 1 means unsorted, 2 ascending and 3 descending, as written by sort.
	  * It stays null in view mode because setDefault skips initialization there.
	  */
	 protected int[] sortingStatus = null;
	 protected BaseComparator[] columnComparator = null;
     protected int sortedColumnIndex = -1;
     protected boolean sortedColumnAscending = true;
     
     //instance variables associated with selection of objects and privileges
     private Vector m_selectedObjects       = null;
     /**
      * Fixed at construction; it decides editability, the grant column's value form, and whether
      * sorting is set up.
      */
     private boolean m_isView          	    = false;
     /**
      * This flag and the next three are read once from the grantee in setDefault and decide which
      * object types getAllObjectTypes offers.
      */
     private boolean m_objectOption         = false;
     private boolean m_javaOption           = false;
     private boolean m_is81db               = false;
     private boolean m_verWkspcsInstalled   = false;
     /**
      * Localized type name chosen by the user; setAddObjType resolves it to m_addObjTypeID, an
      * index that matches the type constants below.
      */
     private String  m_addObjType           = "";
     private int     m_addObjTypeID         = 0;
     private String  m_selectedSchemaName   = "";
     private String  m_selectedObjectName   = "";
     private String  m_selectedColumnName   = "";
     /**
      * Privilege names chosen in the wizard; updatePrivileges grants each one on each selected
      * object.
      */
     private Vector  m_selectedPrivs        = new Vector();
     /**
      * Localized type names indexed by the type constants; null until setObjectTypes runs.
      */
     private String[] m_objTypes            = null;
     /**
      * Base size of m_objTypes; servers at 10.1 or above get 4 more slots for the scheduler types
      * at indexes 16 to 19.
      */
     private int m_objTypesCount            = 16;
     
     //constants representing the various object types
     public static final int TABLE = 0;
     public static final int TABLE_COLUMN = 1;
     public static final int VIEW = 2;
     public static final int VIEW_COLUMN = 3;
     public static final int SYNONYM = 4;
     public static final int SEQUENCE = 5;
     public static final int FUNCTION = 6;
     public static final int PROCEDURE = 7;
     public static final int PACKAGE = 8;
     public static final int PACKAGEBODY = 9;
     public static final int JAVA_CLASS = 10;
     public static final int JAVA_SOURCE = 11;
     public static final int TYPES = 12;
     public static final int SNAPSHOT = 13;
     public static final int QUEUE = 14;
     public static final int WORKSPACE = 15;
     public static final int JOBS = 16;
     public static final int JOB_CLASSES = 17;
     public static final int PROGRAMS = 18;
     public static final int SCHEDULES = 19;
     //constants representing the privileges
     public static final int OBJ_EMPTY = 0;
     public static final int OBJ_ALTER = 1;
     public static final int OBJ_DELETE = 2;
     public static final int OBJ_EXECUTE = 4;
     public static final int OBJ_INDEX = 8;
     public static final int OBJ_INSERT = 16;
     public static final int OBJ_REFERENCES = 32;
     public static final int OBJ_SELECT = 64;
     public static final int OBJ_UPDATE = 128;
     
     
     //constants used to identify the individual queue privileges
     private static final String QPRIV_ENQUEUE = "ENQUEUE";
     private static final String QPRIV_DEQUEUE = "DEQUEUE";
     
     //constants used to identify individual version workspaces privs
     private static final String ACCESS_WKSPC="ACCESS_WORKSPACE";
     private static final String CREATE_WKSPC="CREATE_WORKSPACE";
     private static final String ROLLBACK_WKSPC="ROLLBACK_WORKSPACE";
     private static final String REMOVE_WKSPC="REMOVE_WORKSPACE";
     private static final String MERGE_WKSPC="MERGE_WORKSPACE";
     

     /**
      * getGrantableVerWkspcPrivs returns these names in this order.
      */
     private String[] WkspcPrivs = {ACCESS_WKSPC, CREATE_WKSPC, ROLLBACK_WKSPC, REMOVE_WKSPC, MERGE_WKSPC};

     /** Constructor for ObjPrivsTableDS */
     public ObjPrivsTableDS(Grantee grantee,boolean isView)
     {
     	      // The order matters: getObjPrivList reads m_grantee, and setDefault both checks
     	      // isView and clones m_currentPrivs, so both must be assigned before it runs.
     	      m_grantee = grantee;
    	      m_currentPrivs = getObjPrivList();
    	      m_isView=isView;
    	      setDefault();
     }
     /**Sets the selected objects.*/
     public void setSelectedObjects(Vector selectedObjects){
    	      // Elements are cast to ObjectPrivObj by updatePrivileges and getObjectNames;
    	      // setObjectNames replaces this vector too.
    	      m_selectedObjects=selectedObjects;
     }
     /**Is table view or editable*/
     public boolean isView(){
    	      return m_isView;
     }
     
     /** Returns a list of object privilege list granted to a grantee. */
     private ObjPrivList getObjPrivList() {
         // The column rows below are appended to the result of clone() rather than to the list the
         // grantee returned.
         ObjPrivList list = (ObjPrivList) m_grantee.
                 getAllGrantedObjPrivs().clone();
         ColumnPrivList columnPrivList = m_grantee.getAllGrantedColumnPrivs();
         int size = columnPrivList.size();
         // Each column privilege becomes a row whose privilege text is "PRIV(COLUMN)", for example
         // UPDATE on column SAL becomes "UPDATE(SAL)"; revokePrivilegeFromBackend and
         // convertObjToColumnPriv split that text back apart.
         for (int i = 0; i < size; i ++) {
           ColumnPriv columnPriv = (ColumnPriv)columnPrivList.elementAt(i);
           ObjPriv newObjPriv = new ObjPriv();
           newObjPriv.isOld = true;
           newObjPriv.privilege = new StringBuffer().append(columnPriv.privilege)
                                                    .append("(")
                                                    .append(columnPriv.columnName)
                                                    .append(")")
                                                    .toString();
           newObjPriv.schemaName = columnPriv.schemaName;
           newObjPriv.objectName = columnPriv.objectName;
           newObjPriv.isGrantable = columnPriv.isGrantable;
           list.addElement(newObjPriv);
         }
         return list;
       }
     
     
     /**
      * Inverse of the folding in getObjPrivList: it splits at the first "(" and drops the final
      * character, so "UPDATE(SAL)" gives privilege "UPDATE" and column "SAL". If the text has no
      * "(", indexOf returns -1 and the first substring call throws
      * StringIndexOutOfBoundsException.
      */
     public ColumnPriv convertObjToColumnPriv(ObjPriv objPriv) {
         ColumnPriv columnPriv = new ColumnPriv();
         int leftParan = objPriv.privilege.indexOf("(");
         columnPriv.privilege = objPriv.privilege.substring(0, leftParan);
         columnPriv.schemaName = objPriv.schemaName;
         columnPriv.objectName = objPriv.objectName;
         columnPriv.columnName = objPriv.privilege.substring(leftParan + 1,
                 objPriv.privilege.length() - 1);
         columnPriv.isGrantable = objPriv.isGrantable;
         return columnPriv;
       }

      public void setColumnNames()
      {
    	           // Must run before the table renders headers; until then getColumnNames returns
    	           // an array of nulls.
    	           ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
                   m_columnNames[OBJPRIV_COLUMN_INDEX] = rb.getString("OBJPRIV_COLUMN");
                   m_columnNames[SCHEMA_COLUMN_INDEX] =  rb.getString("SCHEMA_COLUMN");
                   m_columnNames[OBJECT_COLUMN_INDEX] = rb.getString("OBJECT_COLUMN");
                   m_columnNames[GRANT_COLUMN_INDEX] = rb.getString("GRANT_COLUMN");
      }
      public void apply() {
    	          // Only the in-memory lists are touched here and in revert; the grant and revoke
    	          // calls made by earlier row edits stay in effect on the grantee.
    	          m_originalPrivs = (ObjPrivList)m_currentPrivs.clone();  
      }

      public void revert() {
                  m_currentPrivs = (ObjPrivList)m_originalPrivs.clone();
      }

      /** Returns the colum type of each column. */
     
      public int getColumnType(int columnIndex)
      {
            // View mode answers from the view type array regardless of the column.
            if(isView())
      	           return m_viewColumnTypes[columnIndex];
            return m_columnTypes[columnIndex];
      }

      /** Returns the number of the columns in the table. */
      public int getColumnCount() {
              return m_columnNames.length;
      }

      /** Returns the number of the rows in the table. */
      public int getRowCount() {
              return m_currentPrivs.size();
      }

      /**
       * Returns the array of the column names. Used by the table view to
       * display a table's columns.
      */
      public String[] getColumnNames()
      {
              return m_columnNames;
      }

      /** Only the grant column is editable, and nothing in view mode. */
      public boolean isReadOnly(int rowIndex, int columnIndex)
      {
    	            // In view mode every cell is read-only; in edit mode only the grant column can
    	            // be changed.
    	            if(isView())
                       return true;
    	            return columnIndex != GRANT_COLUMN_INDEX;
      }

      public boolean isRoleObj() {
              // A Role grantee makes getDestination build role URLs instead of user URLs.
              return (m_grantee instanceof Role);
      }

      public int getMaximumLength(int col)
      {
              // The same limit of 50 applies to every column.
              return 50;
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
              // An out-of-range row index makes elementAt throw. The grant column is returned as
              // "Y" or "N" text in view mode and as a Boolean in edit mode, and an unknown column
              // gives null.
              ObjPriv objPriv = (ObjPriv)m_currentPrivs.elementAt(rowIndex);
              if(columnIndex == OBJPRIV_COLUMN_INDEX)
                      return objPriv.privilege;
              else if(columnIndex == SCHEMA_COLUMN_INDEX)
            	          return objPriv.schemaName;
              else if(columnIndex == OBJECT_COLUMN_INDEX)
            	          return objPriv.objectName;
              else if(columnIndex == GRANT_COLUMN_INDEX)
              {
                      if(isView())
                              return objPriv.isGrantable? "Y":"N";
                      else
                              return new Boolean(objPriv.isGrantable);
              }
              else
                       return null;
      }

      /** Changing the grant option re-grants the privilege on the backend. */
      public void setDataAt(int rowIndex, int columnIndex, Object obj)
      {
              // The old flag is captured as text before the row is changed, so it can be compared
              // with the new value. Only a real change triggers the backend calls: false to
              // Boolean.TRUE compares "false" with "true", which differ, so the privilege is
              // revoked and then re-granted with isGrantable true. Edits to any other column are
              // ignored.
              ObjPriv priv = (ObjPriv)m_currentPrivs.elementAt(rowIndex);
              String oldvalofgrant=String.valueOf(priv.isGrantable);
              if(columnIndex == GRANT_COLUMN_INDEX)
              {
                      priv.isGrantable = objectToBoolean(obj);
                      if(!oldvalofgrant.equals(String.valueOf(objectToBoolean(obj)))){
                    	         // The row is already updated, so the revoke call receives the new
                    	         // grant flag as well as the unchanged privilege, schema and
                    	         // object.
                    	         revokePrivilegeFromBackend(priv);
                    	         grantPrivilegeToBackend(priv);
                      }
              }
      }

      public void insertRowAt(ObjPriv priv, int index)
      {
              // The row joins the list only after the grant call returns.
              grantPrivilegeToBackend(priv);
              m_currentPrivs.insertElementAt(priv,index);

      }

      public void addRow(ObjPriv priv)
      {
              grantPrivilegeToBackend(priv);
              // The position is whatever the list's insertElement chooses; as in insertRowAt, the
              // grant comes first.
              m_currentPrivs.insertElement(priv);

      }

      public void removeRowAt(int index)
      {
              ObjPriv priv = (ObjPriv)m_currentPrivs.elementAt(index);
              // The revoke uses the row's current values, and the row is dropped from the list
              // only after that call returns.
              revokePrivilegeFromBackend(priv);
              m_currentPrivs.removeElementAt(index);
      }

      public void grantPrivilegeToBackend(ObjPriv priv)
      {
              m_grantee.grantObjPriv(priv);
      }

      /** Column privileges are stored as "PRIV(COLUMN)" and revoked as column privileges. */
      public void revokePrivilegeFromBackend(ObjPriv priv)
      {
              // A "(" after the first character marks a folded column row. For "UPDATE(SAL)", the
              // privilege is the text before the first "(" and the column is the text between it
              // and the first ")", so the grantee gets a column revoke for UPDATE on SAL. "SELECT"
              // takes the object path.
              if(priv.privilege.indexOf("(")>0) {
            	      String privilege = priv.privilege.substring(0,priv.privilege.indexOf("("));
            	      String columnname = priv.privilege.substring(priv.privilege.indexOf("(")+1,priv.privilege.indexOf(")"));
            	      ColumnPriv colpriv = new ColumnPriv(privilege,priv.schemaName,priv.objectName,columnname,priv.isGrantable);
            	      m_grantee.revokeColumnPriv(colpriv);
              }
              else
                     m_grantee.revokeObjPriv(priv);
      }

      private boolean objectToBoolean(Object obj)
      {
            // A Boolean is taken as is, an Integer is true when non-zero, and anything else goes
            // through toString, where only "true" or "on" in any case counts. So "ON" gives true,
            // the string "1" gives false, and a null argument throws NullPointerException at
            // toString.
            if(obj instanceof Boolean)
                   return ((Boolean)obj).booleanValue();
            else if(obj instanceof Integer)
                   return ((Integer)obj).intValue() != 0;
            String str = obj.toString();
            return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
      }
      
      public ObjPrivsTableUI getObjPrivsTableUI()
      {
              // Created on first request and reused afterwards, bound to this data source.
              if(m_objPrivsTableUI == null)
              {
                      m_objPrivsTableUI = new ObjPrivsTableUI(this);
              }
              return m_objPrivsTableUI;
      }
      private void setDefault(){
	       // The sort status and comparators are built only in edit mode. The capability flags and
	       // the baseline snapshot are set in both modes, so revert works in view mode too.
	       if(!isView()){
              initializeColumnSortStatus();
              setColumnComparators();}
              m_objectOption=m_grantee.isOptionSupported((short) 1);
              m_javaOption=m_grantee.isOptionSupported((short) 19);      
              m_is81db=m_grantee.isVersionEqualOrHigherTo("8.1");
              m_verWkspcsInstalled=m_grantee.isVerWkspcInstalled();
         	  // The baseline is cloned from the freshly loaded list, so revert before any apply
         	  // returns to the state at construction.
         	  m_originalPrivs=(ObjPrivList) m_currentPrivs.clone();  	                 

      }
      protected void initializeColumnSortStatus()
      {
              // Every column starts at status 1, meaning unsorted.
              int N = m_columnNames.length;
              sortingStatus = new int[N];
              for(int i = 0; i < N; i ++)
                      sortingStatus[i] = 1;
      }
      public int getColumnSortingStatus(int columnIndex)
      {
           // View mode reports 0 without reading sortingStatus, which is null there.
           if(isView()==true)  //we dont want sorting arrow in read only mode
                   return 0;
           return sortingStatus[columnIndex];
      }
      
      protected void setColumnComparators()
      {
            // Every column, the grant column included, gets a StringComparator, so grant values
            // are compared as the text "true" or "false".
            columnComparator = new BaseComparator[m_columnNames.length];
              for(int columnIndex = 0; columnIndex < m_columnNames.length;
                      columnIndex++)
              {
               columnComparator[columnIndex] =
                                                      new StringComparator(columnIndex);
              }
      }
      public String getHeader() {
          // Resolved for the current locale on every call.
          ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
          return rb.getString("OBJECT_PRIVILEGE_HEADER");
        }

        public String getTitle() {
          ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
          return rb.getString("OBJECT_PRIVILEGE_TITLE");
        }
        public void sort(int columnIndex, boolean ascending)
        {
                if(columnIndex == sortedColumnIndex)
                {
                        if(sortedColumnAscending == ascending)
                                return;
                        Collections.reverse(m_currentPrivs);
                }
                else
                {
                        // The comparator's direction is set before Collections.sort reorders
                        // m_currentPrivs in place.
                        columnComparator[columnIndex].setAscending(ascending);
                        Collections.sort(m_currentPrivs,
                                        columnComparator[columnIndex]);
                }
                // Every column is reset to unsorted, then the chosen column is marked; for
                // example, sort(1, false) leaves the status array as [1, 3, 1, 1].
                for(int i = 0; i < sortingStatus.length; i ++)
                        sortingStatus[i] = 1;
                sortingStatus[columnIndex] = ascending? 2: 3;
        }

        /**
         * Compares two ObjPriv rows by the text of one column. A row whose compared field is null
         * makes compareTo throw NullPointerException, and an index outside 0 to 3 leaves both
         * values null and throws the same way.
         */
        class StringComparator extends BaseComparator
        {
                public StringComparator(int columnIndex, boolean ascending)
                {
                        super(columnIndex, ascending);
                }

                public StringComparator(int columnIndex)
                {
                        super(columnIndex);
                }

                public int compare(Object o1, Object o2)
                {
                        ObjPriv row1 = (ObjPriv)o1;
                        ObjPriv row2 = (ObjPriv)o2;
                        String value1 = null;
                        String value2 = null;
                        if(columnIndex == OBJPRIV_COLUMN_INDEX)
                        {
                                        value1 = row1.privilege;
                                        value2 = row2.privilege;
                        } else if(columnIndex == SCHEMA_COLUMN_INDEX)
                        {
                                        value1 = row1.schemaName;
                                        value2 = row2.schemaName;
                        } else if(columnIndex == OBJECT_COLUMN_INDEX)
                        {
                                        value1 = row1.objectName;
                                        value2 = row2.objectName;
                        } else if(columnIndex == GRANT_COLUMN_INDEX)
                        {
                                        // Booleans become "false" or "true", so an ascending sort
                                        // puts non-grantable rows first.
                                        value1 = String.valueOf(row1.isGrantable);
                                        value2 = String.valueOf(row2.isGrantable);
                        }
                        // Descending order swaps the operands instead of negating the result.
                        if(ascending)
                                return value1.compareTo(value2);
                        else
                                return value2.compareTo(value1);
                }
        }

        /**
         * Holds the column index and a direction flag that can be changed, so sort can reuse one
         * comparator per column for both directions.
         */
        abstract class BaseComparator implements Comparator
        {

                protected int columnIndex;
                protected boolean ascending;

                public BaseComparator(int columnIndex, boolean ascending)
                {
                        this.columnIndex = columnIndex;
                        this.ascending = ascending;
                }

                public BaseComparator(int columnIndex)
                {
                        // A comparator built with only a column index starts in ascending order.
                        this(columnIndex, true);
                }

                public void setAscending(boolean value)
                {
                        ascending = value;
                }

                public abstract int compare(Object object, Object object1);

        }
        
        
        /**
         * Builds the cross product of the chosen privileges and objects, privilege by privilege,
         * and sends each pair through addRow, which grants it at once. For example, 2 privileges
         * and 3 objects make 6 grants and 6 new rows. m_selectedObjects must have been set by
         * setObjectNames or setSelectedObjects, and an empty privilege vector adds nothing.
         */
        public void updatePrivileges()
        {
        	for (int i=0; i<getSelectedPrivNames().size(); i++)
	        {
	        	String currentPrivName = (String)getSelectedPrivNames().elementAt(i);
	        	int size = m_selectedObjects.size();
	        	for (int j=0; j<size; j++)
	        	{
	        		ObjectPrivObj currentSelectedObj = (ObjectPrivObj)m_selectedObjects.elementAt(j);
				    ObjPriv newPriv = new ObjPriv();
				    newPriv.privilege = currentPrivName;
					// Column privileges use the same "PRIV(COLUMN)" text as getObjPrivList, for
					// example "UPDATE(SAL)", so revokePrivilegeFromBackend can later split them.
					if (getAddObjTypeID()==TABLE_COLUMN || getAddObjTypeID()==VIEW_COLUMN)
						newPriv.privilege = new StringBuffer().append(newPriv.privilege).append("(").append(currentSelectedObj.columnName).append(")").toString();
					// Workspaces carry no schema, so they get a fixed marker in its place; job
					// classes always get "SYS". Every other type uses the schema of the chosen
					// object.
					if (getAddObjTypeID()==WORKSPACE)
						newPriv.schemaName = "*Workspace*";
					else if (getAddObjTypeID()==JOB_CLASSES)
						newPriv.schemaName = "SYS";
					else
						newPriv.schemaName = currentSelectedObj.schemaName;
					newPriv.objectName = currentSelectedObj.objectName;
					// New rows always start without the grant option; the user can switch it on
					// later through setDataAt.
					newPriv.isGrantable = false;
					addRow(newPriv);
	        	}
	        }
	        
        }
        
        public void setObjectTypes()
        {
        	    // Must run before setAddObjType or any getter that indexes m_objTypes. The array
        	    // has 20 slots on servers at 10.1 or above and 16 otherwise, so the scheduler
        	    // constants 16 to 19 are valid indexes only in the first case.
        	    ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
        	    ResourceBundle rbsched = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
                if(m_grantee.isVersionEqualOrHigherTo("10.1")){
               	        m_objTypes = new String[m_objTypesCount + 4];
                }
                else {
                        m_objTypes = new String[m_objTypesCount];
                }
                m_objTypes[TYPES]               = rb.getString("TYPES_STRING");
                m_objTypes[SEQUENCE]            = rb.getString("SEQUENCE_STRING"); 
                m_objTypes[SNAPSHOT]            = rb.getString("SNAPSHOT_STRING"); 
                m_objTypes[SYNONYM]             = rb.getString("SYNONYM_STRING"); 
                m_objTypes[TABLE]               = rb.getString("TABLE_STRING"); 
                m_objTypes[VIEW]                = rb.getString("VIEW_STRING"); 
                m_objTypes[FUNCTION]            = rb.getString("FUNCTION_STRING"); 
                m_objTypes[PACKAGE]             = rb.getString("PACKAGE_STRING"); 
                m_objTypes[PACKAGEBODY]         = rb.getString("PACKAGEBODY_STRING"); 
                m_objTypes[PROCEDURE]           = rb.getString("PROCEDURE_STRING"); 
                m_objTypes[TABLE_COLUMN]        = rb.getString("TABLE_COLUMN_STRING"); 
                m_objTypes[VIEW_COLUMN]         = rb.getString("VIEW_COLUMN_STRING"); 
                m_objTypes[QUEUE]               = rb.getString("QUEUE_STRING");
                m_objTypes[JAVA_CLASS]          = rb.getString("JAVA_CLASS_STRING");
                m_objTypes[JAVA_SOURCE]         = rb.getString("JAVA_SOURCE_STRING");
                m_objTypes[WORKSPACE]           = rb.getString("WORKSPACE_STRING");
		    
                // The four scheduler names come from the DBMsg bundle, unlike the other names,
                // which come from GranteeMsg.
                if(m_grantee.isVersionEqualOrHigherTo("10.1")){
                	m_objTypes[JOBS]            = rbsched.getString("JOBS") ;
                	m_objTypes[JOB_CLASSES]             = rbsched.getString("JOB_CLASSES");
                	m_objTypes[PROGRAMS]            = rbsched.getString("PROGRAMS");
                	m_objTypes[SCHEDULES]            = rbsched.getString("SCHEDULES");
                }
        }
        
        /**Resets the selection variables.*/
        public void resetVariables(){
        	    // Clears the wizard choices. The type ID goes back to 0, which equals TABLE, and
        	    // the selected objects become null, so getObjectNames returns "" until
        	    // setObjectNames runs again. The localized type names are kept.
        	    m_addObjType           = ""; 
                m_addObjTypeID         = 0;
                m_selectedObjects      = null;
                m_selectedSchemaName   = "";
                m_selectedObjectName   = "";
                m_selectedColumnName   = "";
                m_selectedPrivs        = new Vector();  
        }
        
        /**Sets the Type of object User has choosen.*/
        public void setAddObjType(String type){
        	    // Finds the index whose localized name equals the given type, using the same
        	    // version check as setObjectTypes so the loop stays within the array. If nothing
        	    // matches, the previous ID is kept; if a name appears twice, the last index wins.
        	    // For example, a string equal to m_objTypes[5] sets the ID to 5 (SEQUENCE).
        	    m_addObjType = type;
        	    int totalCount=0;
        	    if(m_grantee.isVersionEqualOrHigherTo("10.1"))
        	    	          totalCount=m_objTypesCount + 4; 
        	    	    else
        	    	    	  totalCount=m_objTypesCount;
        	    for(int i=0; i< totalCount; i++){
                     if (m_addObjType.equals(m_objTypes[i]))
            	     m_addObjTypeID = i;
                }
        }
        /**Returns the Type of object User has chosen.*/ 
        public String getAddObjType(){
        	     return m_addObjType;
        }
        /**Returns the Typeid associated with each object type as defined above.*/ 
        public int getAddObjTypeID(){
        	     return m_addObjTypeID;
        }
        /**Returns the selected schema name.*/
        public String getSelectedSchemaName(){
        	     return m_selectedSchemaName;
        }
        /**Sets the selected schema name.*/ 
        public void setSelectedSchemaName(String name){
        	      m_selectedSchemaName=name;
        }
        /**Returns the selected object name.*/
        public String getSelectedObjectName(){
        	     return m_selectedObjectName;
        }
        /**Sets the selected object name.*/
        public void setSelectedObjectName(String objectname){
        	     m_selectedObjectName=objectname;
        }
        /**Returns the selected column name.*/
        public  String getSelectedColumnName(){
        	     return m_selectedColumnName;
        }
        /**Sets the selected column name.*/
        public void setSelectedColumnName(String name){
        	     m_selectedColumnName=name;
        }
        /**Gets and returns a string representation of schemaname.objectname*/
        public String getSelectedSchemaObjectName(){ 
        	    // Schema "SCOTT" and object "EMP" give "SCOTT.EMP"; a null or empty schema gives
        	    // just the object name.
        	    String schema=getSelectedSchemaName();
        	    if((schema==null)||(schema.equals("")))
        	    	    return getSelectedObjectName();
        	    else
                    return new StringBuffer().append(schema).append(".").append(getSelectedObjectName()).toString();
                
                
        }
        
        /**
         * A method which generates the url which opens another window from which a schemaname searchpage can be
         * selected and later used to select different schema objects and associate object privs with them
         * */
        public String getSchemaLovDest(){
        	    String page="";
        	    // Column types open the column page, workspaces open the plain object page, and
        	    // every other type opens the schema-object page.
        	    if((getAddObjTypeID()==TABLE_COLUMN)||(getAddObjTypeID()==VIEW_COLUMN))//column priv add case
                    		page=ADD_COLOBJPRIV_PAGE;
        	    	else if(getAddObjTypeID()==WORKSPACE) // workspaces have no schema
        	                 
        	    	        page = ADD_OBJPRIV_PAGE;
        	    	else //add schemaobjectpriv Case
                            page = ADD_SCHEMAOBJPRIV_PAGE;
                // Returns JavaScript for a click handler: it opens a 700 by 500 dialog window at
                // this grantee's URL with the selectSchemaObjectName event, and ends with "return
                // false;".
                return new StringBuffer().append("openWindow(window,'")
                                         .append(getDestination())
                                         .append("?event=selectSchemaObjectName&pageName=")
                                         .append(page)
                                         .append("','lovWindow',")
                                         .append(" {width:700, height:500},")
                                         .append(" true, 'dialog', myCallBack);return false;")
                                         .toString();
        		
        		
        }
        /**Sets the schema and Objectname selected when types are obtained as a result of user selecting from a 
         * SchemaPopup with Schemaname and Objectname combined as expected by selectComponent*/
        public void setSelectedSchemaObjectName(String name){
        	// Removes one trailing comma, then splits at the first dot: "SCOTT.EMP," becomes
        	// schema "SCOTT" and object "EMP", while "EMP" gives an empty schema. A null name
        	// throws NullPointerException.
        	if(name.endsWith(","))
        		name=name.substring(0, name.length() - 1);
        	int dotIndex=name.indexOf(".");
            if(dotIndex==-1){
            	setSelectedSchemaName("");
            	setSelectedObjectName(name);
            }
            else{
            	setSelectedSchemaName(name.substring(0,dotIndex));
                setSelectedObjectName(name.substring(dotIndex + 1));
            }
        	// The grantee receives the recombined name from getSelectedSchemaObjectName, not the
        	// raw input.
        	m_grantee.setSelectedSchemaObjectName(getSelectedSchemaObjectName());
        }
        
        public String getSearchObjPagePrompt(){
        	    // Formats the prompt with the localized name of the chosen type, so setObjectTypes
        	    // must have run first.
        	    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
                MessageFormat msgFmt = new MessageFormat(rb.getString("SEARCH_OBJ_NAME"));
                Object[] args        = {m_objTypes[m_addObjTypeID]};
                String msg           = msgFmt.format(args);
                return msg;
        }
        public String getSearchObjPageTitle(){
	            ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
	            MessageFormat msgFmt = new MessageFormat(rb.getString("SELECT_SCHEMA_OBJECTS"));
	            Object[] args        = {m_objTypes[m_addObjTypeID]};
	            String msg           = msgFmt.format(args);
	            return msg;
        }
        public Vector getSelectedPrivNames(){
        	    // Returns the stored vector itself, so changes made by the caller are seen by
        	    // updatePrivileges.
        	    return m_selectedPrivs;
        }
        public void setSelectedPrivNames(Vector privs){
        	    m_selectedPrivs=privs;
        }
        public Vector getAllObjectTypes(){
        	    // Indexes 0 to 8 are always offered. The Java types need a server at 8.1 or above
        	    // plus the Java option, TYPES needs the object option, SNAPSHOT is always added,
        	    // QUEUE needs 8.1 or above, WORKSPACE also needs workspaces installed, and the
        	    // four scheduler types need 10.1 or above.
        	    Vector names = new Vector();
        	    for(int i=0; i<9;i ++)
        	    	      names.addElement(m_objTypes[i]);
        	    	if(m_is81db)
        	        {
        	    		if(m_javaOption)
                        {
        	    			names.addElement(m_objTypes[10]);
                            names.addElement(m_objTypes[11]);
                        }
                    }
        	    	if(m_objectOption)
        	              names.addElement(m_objTypes[12]);
        	    	names.addElement(m_objTypes[13]);
        	    	if(m_is81db){
        	    		names.addElement(m_objTypes[14]);
        	            if(m_verWkspcsInstalled)
        	              names.addElement(m_objTypes[15]);
        	    	}
        	    	if(m_grantee.isVersionEqualOrHigherTo("10.1")){
        	    		  names.addElement(m_objTypes[16]);
        	              names.addElement(m_objTypes[17]);
        	              names.addElement(m_objTypes[18]);
        	              names.addElement(m_objTypes[19]);
        	    	}
        	    	
        	    // The result is ordered by the natural order of the localized names, not by the
        	    // type constants.
        	    Collections.sort(names);
        	    return names;
        }
        public String getAddObjPrivsPageTitle(){
		        ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
                MessageFormat msgFmt = new MessageFormat(rb.getString("ADD_OBJ_PRIV_TITLE"));
                Object[] args        = {m_objTypes[m_addObjTypeID]};
                String msg           = msgFmt.format(args);
                return msg;
           
         }
         public String getAddSchemaHint(){
        		 ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
                 MessageFormat msgFmt = new MessageFormat(rb.getString("SELECT_SCHEMA_OBJECTS_HINT"));
                 Object[] args        = {m_objTypes[m_addObjTypeID]};
                 String msg           = msgFmt.format(args);
                 return msg;
         }
         public String getAddColSchemaHint(){
       		 // Picks the noun for the hint by comparing the chosen type's localized name with the
       		 // table-column name: a match gives the table name, and any other type gives the view
       		 // name.
       		 ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
             String tmp="";
             MessageFormat msgFmt = new MessageFormat(rb.getString("SELECT_COLUMN_OBJECTS_HINT"));
             if(m_objTypes[m_addObjTypeID].equals(rb.getString("TABLE_COLUMN_STRING")))
                    tmp= rb.getString("TABLE_STRING");
             else 
                    tmp= rb.getString("VIEW_STRING");
             Object[] args        = {tmp};
             String msg           = msgFmt.format(args);
             return msg;
         }
         /**Returns the "select schema objects" text for the chosen object type.*/
         public String getSelectschmobjs(){
                ResourceBundle rb = ResourceBundle.getBundle(GranteeMsg.class.getName(),getLocale());
                MessageFormat msgFmt = new MessageFormat(rb.getString("SELECT_SCHEMA_OBJECTS"));
                Object[] args        = {m_objTypes[m_addObjTypeID]};
                String msg           = msgFmt.format(args);
                return msg;
         }
         public String getDestination(){
        	     // The URL prefix is resolved by the grantee from a role or user path, depending
        	     // on isRoleObj.
        	     String dest = "";
                 if(isRoleObj())
                        dest = m_grantee.resolveURLPrefix("/database/security/role");
                 else
                        dest = m_grantee.resolveURLPrefix("/database/security/user");
                 return dest; 
         }
         public Vector getColumnObjects(){
        	    // Runs a LIKE query with the selected schema, object and column as patterns, so
        	    // any wildcards in them widen the match. The rows are ordered by table and then
        	    // column, and the first selected column of each row is appended.
        	    Vector columns=new Vector();
                PreparedStatement stmt = null;
                ResultSet result = null;
                    try{
                        stmt = m_grantee.getEMConnection().prepareStatement("SELECT table_name, column_name FROM dba_tab_columns WHERE owner like ? and table_name like ? and column_name like ? ORDER BY 1, 2");
                        stmt.setString(1, m_selectedSchemaName);
                        stmt.setString(2, m_selectedObjectName);
                        stmt.setString(3, m_selectedColumnName);
                        result = stmt.executeQuery();
                        while (result.next())
                            columns.addElement(result.getString(1));
                    }catch (SQLException e){
                            System.err.println(new StringBuffer().append("SQLException : ").append(e).toString());
                    }
                    finally{
                    	// The result set is closed before the statement; either can be null if
                    	// prepare or execute failed.
                    	try {
                    		if(result != null) result.close();
                    		if(stmt != null) stmt.close();
                            
						} catch (SQLException sqle) {
							sqle.printStackTrace();
						}
                        
                    }
                    return columns;       
         }
         public String getObjectNames(){
        	    // Joins each selected object's toString with commas and no trailing comma; with no
        	    // selection it returns "".
        	    String names="";
        	    if(m_selectedObjects==null)
        	    	        return names;
        	    int size=m_selectedObjects.size();
        	    for (int i = 0; i < size; i++) {
	                   ObjectPrivObj currentObj = (ObjectPrivObj)m_selectedObjects.elementAt(i);
	                   names = new StringBuffer().append(names)
				                                 .append(currentObj.toString()).toString();
					
					   if(i != size-1) {
				          names = new StringBuffer().append(names)
					                                  .append(",").toString();
					   }
				  }
				return names;
    		  
         }
         public void setObjectNames(String names){
        		// Splits on commas, then each token on dots. Column types need
        		// "schema.object.column", workspaces take only the object name, and other types
        		// need "schema.object"; extra parts are ignored, and a missing part makes
        		// nextToken throw NoSuchElementException. For example,
        		// "SCOTT.EMP.SAL,SCOTT.DEPT.DNAME" with TABLE_COLUMN chosen yields two column
        		// objects. m_addObjTypeID must be set before this runs.
        		m_selectedObjects=(Vector)null;
				m_selectedObjects = new Vector();
				StringTokenizer st = new StringTokenizer(names, ",");
				while (st.hasMoreTokens())
				{
				    String currentToken = st.nextToken();
					ObjectPrivObj newObj = new ObjectPrivObj();
			        StringTokenizer st2 = new StringTokenizer(currentToken, ".");
			        if (m_addObjTypeID==TABLE_COLUMN || m_addObjTypeID==VIEW_COLUMN)
			        {
						newObj.schemaName = st2.nextToken();
						newObj.objectName = st2.nextToken();
						newObj.columnName = st2.nextToken();
			        } else if(m_addObjTypeID==WORKSPACE)
			        	     newObj.objectName=st2.nextToken();
			        else 
		           {
				        newObj.schemaName = st2.nextToken();
				        newObj.objectName = st2.nextToken();
		           }
			        m_selectedObjects.addElement(newObj);
				} 
         }
         /**
          *
                 * This corresponds to the next wizard screen, where the user selects the objectprivs for the objects she selected in previous pages.
             * This method provides the available privileges for the types X objects selected on this wizard screen.
          */
         public Vector getAvailablePrivs(){
        	           // Maps the chosen type to its privilege names. Bit filters always produce
        	           // names in the fixed order ALTER, DELETE, EXECUTE, INDEX, INSERT,
        	           // REFERENCES, SELECT, UPDATE, whatever order the flags are OR'd in; VIEW,
        	           // for example, gives DELETE, INSERT, SELECT, UPDATE.
        	           int objectType = getAddObjTypeID();
        	          switch(objectType) {
                      case TABLE:
                      return getObjectPrivileges(OBJ_ALTER|OBJ_DELETE|OBJ_SELECT|OBJ_UPDATE|OBJ_INSERT|OBJ_REFERENCES|OBJ_INDEX);
                    
                      case VIEW:
                      return getObjectPrivileges(OBJ_DELETE|OBJ_SELECT|OBJ_UPDATE|OBJ_INSERT);
                    
                      case TABLE_COLUMN:
                      return getColumnPrivileges(TABLE);
                    
                      case VIEW_COLUMN:
                      return getColumnPrivileges(VIEW);
                    
                      case SYNONYM:
                      // Synonyms get all eight bit privileges, with ENQUEUE and DEQUEUE added
                      // after them.
                      Vector privileges = getObjectPrivileges(OBJ_ALTER|OBJ_DELETE|OBJ_SELECT|OBJ_UPDATE|OBJ_INSERT|OBJ_REFERENCES|OBJ_INDEX|OBJ_EXECUTE);
                      privileges.addElement(QPRIV_ENQUEUE);
                      privileges.addElement(QPRIV_DEQUEUE);
                      return privileges;
                    
                      case SEQUENCE:
                      return getObjectPrivileges(OBJ_ALTER|OBJ_SELECT);
                    
                      case FUNCTION:
                      case PROCEDURE:
                      case PACKAGE:
                      case PACKAGEBODY:
                      case JAVA_CLASS:
                      case JAVA_SOURCE:
                      case TYPES:
                      return getObjectPrivileges(OBJ_EXECUTE);
                    
                      case  SNAPSHOT:
                      return getObjectPrivileges(OBJ_SELECT);
                    
                      case  QUEUE:
                      return getQueuePrivileges();
                    
                      case WORKSPACE:
                      return getGrantableVerWkspcPrivs();
                      
                      case JOBS:
                      	  return getObjectPrivileges(OBJ_ALTER);
                      case JOB_CLASSES:
                      	  return getObjectPrivileges(OBJ_EXECUTE);
                      case PROGRAMS:
                      	  return getObjectPrivileges(OBJ_ALTER|OBJ_EXECUTE);
                      case SCHEDULES:
                      	  return getObjectPrivileges(OBJ_ALTER);
                    
                        default:
                        // OBJ_EMPTY sets no bit, so an unknown type gets an empty vector.
                        return getObjectPrivileges(OBJ_EMPTY);
                      }
             
         }
         private Vector getColumnPrivileges(int objType){
	           int objectType = objType;
               Vector columnPrivs = new Vector();
              // TABLE gives INSERT, REFERENCES, UPDATE and VIEW gives INSERT, UPDATE; any other
              // type gets the empty vector created above.
              if (objectType == TABLE)
                columnPrivs = getObjectPrivileges(OBJ_INSERT|OBJ_REFERENCES|OBJ_UPDATE);
              if (objectType == VIEW)
                columnPrivs = getObjectPrivileges(OBJ_INSERT|OBJ_UPDATE);
                

		      return columnPrivs;   
         }
         private int getTablePrivs(){
        	     return 0;
         }
         private Vector getQueuePrivileges()
         {
        	 
             // A new vector on every call, always ENQUEUE then DEQUEUE.
             Vector vect = new Vector();
             vect.addElement(QPRIV_ENQUEUE);
             vect.addElement(QPRIV_DEQUEUE);
             return vect;
         }

         private Vector getObjectPrivileges(int nFilter)
         {
             // Each bit is tested separately and bits outside the eight constants are ignored; for
             // example 65 (ALTER plus SELECT) gives "ALTER", "SELECT".
             Vector vect = new Vector();
             if ((nFilter & OBJ_ALTER) != 0)
                 vect.addElement("ALTER");
             if ((nFilter & OBJ_DELETE) != 0)
                 vect.addElement("DELETE");
             if ((nFilter & OBJ_EXECUTE) != 0)
                 vect.addElement("EXECUTE");
             if ((nFilter & OBJ_INDEX) != 0)
                 vect.addElement("INDEX");
             if ((nFilter & OBJ_INSERT) != 0)
                 vect.addElement("INSERT");
             if ((nFilter & OBJ_REFERENCES) != 0)
                 vect.addElement("REFERENCES");
             if ((nFilter & OBJ_SELECT) != 0)
                 vect.addElement("SELECT");
             if ((nFilter & OBJ_UPDATE) != 0)
                 vect.addElement("UPDATE");
             return vect;
         }
         /**
          * This method returns all the grantable version workspace privileges allowed for workspace objects.
          */
         public Vector getGrantableVerWkspcPrivs(){
             // A new vector is built each call, so adding or removing its entries leaves
             // WkspcPrivs as it is.
             Vector privs = new Vector();
             for (int i=0; i<WkspcPrivs.length; i++)
               privs.addElement(WkspcPrivs[i]);
             return privs;
         }









}

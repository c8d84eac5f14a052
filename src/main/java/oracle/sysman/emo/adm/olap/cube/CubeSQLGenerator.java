/*
 * Builds the PL/SQL text that creates or edits an OLAP cube through calls to cwm_olap_cube,
 * cwm_olap_measure and cwm_utility, along with key-constraint DDL for the fact and dimension
 * tables. getCreateSQLs and getEditSQLs first copy the schema, cube and fact-table names from the
 * CubeBean into instance fields. They then walk the bean's dimension, measure and aggregation
 * lists in that order, adding one statement per element to a Vector. The statements are framed by
 * a declare/begin header inserted at index 0 and a closing commit/end, and any constraint DDL is
 * inserted ahead of the header. When the event given to setEvent is "apply", makeSQLs joins the
 * vector into a single string. Each thread has one reused instance, so setEvent and the field
 * values carry over between calls on that thread.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * SQL statement generator for cube administration.
 */
public class CubeSQLGenerator extends DBObjectSQLGenerator
{
	/**
	 * Block with two bind placeholders for validate_cube; the third argument is the fixed literal
	 * TRUE.
	 */
	public static final String VALIDATE_CUBE =
			"begin cwm_utility.validate_cube(?, ?, TRUE); end;";
		
	/**
	 * The first placeholder receives the function's return value through the ":=" assignment, so a
	 * caller has to register it as an output parameter; the other three are inputs.
	 */
	public static final String NEXT_VALIDATE_ERROR =
			"begin ? := cwm_utility.get_next_validate_error(?, ?, ?); end;";

	private static String classname = CubeSQLGenerator.class.getName();

	// One instance per thread: the event and the cube's names and fact table set by one request's
	// calls are read by that request alone.
	private static final ThreadLocal s_instance = new ThreadLocal();
	/**
	 * Must match the "tmp number" variable declared in every header: makeAggregationCreate assigns
	 * it, and makeAggregationArgument and makeAggregation read it.
	 */
	private static final String _numVar = "tmp";
	/**
	 * Byte limit that encodingString applies to the generated FK_ON and UK_ON constraint names.
	 */
	private static final int	MAX_NAME_LENGTH = 30;
	private static final String ENCODING = "UTF-8";

	/**
	 * generateDDL puts this block first in its list whenever it produces at least one DDL
	 * statement.
	 */
	private static final String CWM_SET_OBJECT_IN_ERROR =
			"begin cwm_utility.set_object_in_error(null, null, null, null);"+
			"end;";
	/**
	 * Header used when no dimension alias variables are needed; it declares only tmp, which the
	 * aggregation statements use.
	 */
	private static final String CWM_DECLARE_TMP_NUMBER  =
			"declare tmp number;\nbegin\n";
	/**
	 * Closes the block that the header opens, so every statement between them is followed by a
	 * single commit.
	 */
	private static final String CWM_COMMIT_END =
			"commit;\nend;";
	/**
	 * Selects which statement getCreateKeys builds: MODE_FK_ON builds the foreign key on the fact
	 * table and MODE_UK_ON builds the unique key on the dimension table.
	 */
	private static final int MODE_FK_ON = 0; //foreign key
	private static final int MODE_UK_ON = 1; //unique key
	
	/**
	 * Starts empty, so until setEvent("apply") is called on this thread, the get methods return
	 * separate fragments rather than one joined string.
	 */
	private String sEvent         = "";
	/**
	 * initialCubeBean stores schemaName and cubeName already passed through
	 * util.stringToSQLString, so the builders quote them without escaping them again.
	 */
	private String schemaName     = "";
	private String cubeName       = "";
	/**
	 * The fact fields are stored unescaped. getSetJoinKey and getMeasureSetColumnMap escape them
	 * when quoting, while getCreateKeys and makeConstraintID use them as they are. The
	 * four-argument generateDDL can overwrite factSchema and factTable.
	 */
	private String factSchema     = "";
	private String factTable      = "";
	/**
	 * Placed between ALTER and the qualified fact table name in the foreign-key DDL.
	 */
	private String factType       = "";

	/**
	 * Creates this thread's instance on first use. Later calls on the same thread get that same
	 * object, with whatever event and names the previous request left in it.
	 */
	public static CubeSQLGenerator getInstance () {
		if ( s_instance.get() == null )
			s_instance.set(new CubeSQLGenerator ());

		return (CubeSQLGenerator) s_instance.get();
	}

	/**
	 * Set the event before getting delete/create/edit SQLs.
	 * @param sEventName
	 * 			"apply": result sqls will be combined into one.
	 * 			any other value: result sqls will not be combined.
	 */
	public void setEvent (String sEventName) {
		sEvent = sEventName;
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private CubeSQLGenerator () {
	}
	
	/**
	 * Get a vector of create SQL statement.
	 * 
	 * @param abo An object contain cube createion information.
 	 *
	 * @return A vector of SQL statements.
	 * 
	 * @see oracle.sysman.emo.adm.olap.cube.CubeBean
	 */
	public Vector getCreateSQLs (BaseAdminObject abo) {
		// Reused for the size of each list in turn: dimensions, measures, then aggregations.
		int iLength    = 0;
		// Set once a header with alias variables has been placed at index 0, so the plain tmp
		// header is not inserted as well.
		boolean  bDeclare    = false;
		ArrayList alDimensionData = null;
		ArrayList alDDL = null;
		ArrayList alDependency = null;
		
		Vector vSQLText = new Vector();
		CubeBean   rootBean = (CubeBean) abo;
		
		// Has to run before any builder, because every statement reads schemaName, cubeName and
		// the fact fields set here.
		initialCubeBean(rootBean);

		// The vector is handed to the bean before it is filled. Under the apply event, the method
		// instead returns a new one-element vector from makeSQLs.
		rootBean.setSQLList(vSQLText);
		
		// When the bean does not ask for a new cube, the result is an empty vector with no header
		// or commit, and the apply event is not applied to it.
		if ( rootBean.isAddCube() ==false ) return vSQLText;

		/*
	    * begin
	    * CWM_OLAP_CUBE.Create_CUBE(
	    * CWM_SCHEMA_NAME, 		Varchar2(30)
	    * CWM_CUBE_NAME, 			Varchar2(30)
	    * CWM_DISPLAY_NAME, 		Varchar2(1024)
	    * CWM_DESCRIPTION			Varchar2(1024)
	    * );
	    * end;
		 */
		StringBuffer sb = new StringBuffer ("CWM_OLAP_CUBE.Create_Cube(");

		sb.append("'"+schemaName+"'");
		sb.append(",'"+cubeName+"'");
		// The display name and description come straight from the bean, so they are escaped here,
		// unlike schemaName and cubeName.
		sb.append(",'"+util.stringToSQLString(rootBean.getDisplayName())+"'");
        sb.append(",'"+util.stringToSQLString(rootBean.getDescription())+"'");
		sb.append(");");

		// Create_Cube is added first, ahead of every dimension, measure and aggregation call that
		// names this cube.
		vSQLText.addElement( sb.toString() );

		CubeDimensionUIBean cubeDimensionBean = rootBean.getCubeDimensionUIBean();
      
        if(cubeDimensionBean != null) {
            alDependency = new ArrayList ();
            // Must run before the loop below: generateDDL stores constraint names on the
            // dimensions, and getSetJoinKey passes those names to Map_Cube.
            alDDL        = generateDDL(rootBean.getEMConnection(), cubeDimensionBean);
            alDimensionData = cubeDimensionBean.getDimensionData();

            // The size is assigned inside the condition and reused as the loop bound.
            if(alDimensionData != null && (iLength = alDimensionData.size()) > 0) {
				StringBuffer sbDeclare = new StringBuffer();
				String sDimensionAlias;

                CubeDimension cubeDimensionCurrent;
                for (int i = 0; i < iLength; i++) {
                    cubeDimensionCurrent = (CubeDimension)alDimensionData.get(i);

					/*
					 * put dimension add/calc hierarchy/join key before dependency
					 */
					vSQLText.addElement( getDimensionAdd(cubeDimensionCurrent)    ); //add dimension
					// Add_Dimension assigns its result to a variable named after the alias, so
					// that variable has to be declared in the header built after the loop.
					vSQLText.addElement( getCalculationHierarchy(cubeDimensionCurrent) );
					// getSetJoinKey returns an empty string instead of a Map_Cube call when the
					// column, level or owner is missing; that empty element is still added.
					vSQLText.addElement( getSetJoinKey(cubeDimensionCurrent)      );

					if ( util.isValidString( cubeDimensionCurrent.getDependentOnDimUseID ()) )
					{
						// The depended-on dimension is found by use ID in the same list, so the
						// dependency call can refer to its alias variable. An ID not found in the
						// list gives an empty alias.
						sDimensionAlias = getDimensionDependency(cubeDimensionCurrent
							, getDimensionAlias(alDimensionData, cubeDimensionCurrent.getDependentOnDimUseID()) );
						if ( util.isValidString( sDimensionAlias ) ){
							alDependency.add( sDimensionAlias );}
					}

					// replaceString makes the same variable name that getDimensionAdd assigns; for
					// example, alias "Time.Fiscal Year" declares "Time_Fiscal_Year number;".
					String strTemp = replaceString(cubeDimensionCurrent.getDimensionAlias())+" number;\n";
					sbDeclare.append(strTemp);
                }//for
                
                // Dependency calls are added after all dimensions, so each alias variable they
                // reference has already been assigned by its Add_Dimension call earlier in the
                // block.
                if (!alDependency.isEmpty()){
                	for(int i = 0; i < alDependency.size() ; i++)
                		vSQLText.addElement( alDependency.get(i));
                	alDependency = null;
                }
                
				if (iLength > 0 ) {
					// For aliases A and B the header becomes "declare A number;\nB number;\ntmp
					// number;\nbegin", placed at index 0 ahead of Create_Cube.
					sbDeclare = sbDeclare.insert(0,"declare ");
					sbDeclare.append("tmp number;\nbegin");
					vSQLText.insertElementAt(sbDeclare.toString(), 0);
					bDeclare  = true;
				}

                // Inserting at index 0 from the last entry to the first keeps the original order:
                // DDL list [X, Y] ends up as X, Y, header, and so on.
                if (!alDDL.isEmpty())
                	for (int j = alDDL.size() - 1; j >= 0; j--)
                		vSQLText.insertElementAt(alDDL.get(j), 0);//first
            }//if
         }//if

		 // Used only when no alias header was built; the vector always holds at least the
		 // Create_Cube call by this point.
		 if ( !vSQLText.isEmpty() && bDeclare == false )
		 	vSQLText.insertElementAt( CWM_DECLARE_TMP_NUMBER, 0);
    	/*
       * Add Measures to Cubes
 		 * begin
       * CWM_OLAP_MEASURE.CREATE_MEASURE(
       * CWM_SCHEMA_NAME, 		Varchar2(30)
       * CWM_CUBE_NAME, 			Varchar2(1024)
       * CWM_MEASURE_NAME, 		Varchar2(30)
       * CWM_DISPLAY_NAME, 		Varchar2(1024)
       * CWM_DESCRIPTION			Varchar2(1024)
       * );
       *
       * Set the join key information
       * CWM_OLAP_MEASURE.SET_COLUMN_MAP(
       * CWM_SCHEMA_NAME, 		Varchar2(30)
       * CWM_CUBE_NAME, 			Varchar2(1024)
       * CWM_MEASURE_NAME, 		Varchar2(30)
       * CWM_FACT_SCHEMA_NAME,	Varchar2(30)
       * CWM_FACT_TABLE_NAME, 	Varchar2(30)
       * CWM_FACT_COLUMN_NAME 	Varchar2(30)
       * );
       * end;
		 */

    		CubeMeasureUIBean cubeMeasureBean = rootBean.getCubeMeasureUIBean();

            if(cubeMeasureBean != null) {
                ArrayList alMeasureData = cubeMeasureBean.getMeasureData();

					if(alMeasureData != null && (iLength = alMeasureData.size()) > 0) {

					CubeMeasure cubeMeasureCurrent;
					for (int i = 0; i < iLength; i++) {
					    cubeMeasureCurrent = (CubeMeasure)alMeasureData.get(i);

						// Each measure gets a Create_Measure call, followed by a Set_Column_Map
						// that ties it to its column in the fact table.
						vSQLText.addElement( getMeasureAdd(cubeMeasureCurrent)    	   );
						vSQLText.addElement( getMeasureSetColumnMap(cubeMeasureCurrent) );
					}//for

				}//if
			}
 
		/******** Add aggregations *******/

		CubeAggregationUIBean cubeAggregationBean = rootBean.getCubeAggregationUIBean();

        if(cubeAggregationBean != null) {
                ArrayList alAggregationData = cubeAggregationBean.getAggregationData();

			if(alAggregationData != null && (iLength = alAggregationData.size()) > 0) {
                    
					CubeAggregation cubeAggregation;
                    CubeDimension cubeDimension;
					for (int i = 0; i < iLength; i++) {
                    cubeAggregation = (CubeAggregation)alAggregationData.get(i);
					// alDimensionData stays null when the bean has no dimension UI bean, and
					// getCubeDimension then returns null.
					cubeDimension   = getCubeDimension(alDimensionData, cubeAggregation.getCubeDimensionUseID());

					// create_function_usage assigns tmp, which the argument and aggregation-method
					// calls read, so these three statements must stay in this order.
					vSQLText.addElement( makeAggregationCreate(cubeAggregation) );

                    // Without a matching dimension, only the create_function_usage call is emitted
                    // for this aggregation.
                    if ( cubeDimension != null ) {
        					// Copied onto the aggregation because makeAggregationArgument and
        					// makeAggregation read the owner, name, alias and entity from it
        					// rather than from the dimension.
        					cubeAggregation.setDimensionOwner( cubeDimension.getDimensionOwner() );
        					cubeAggregation.setDimensionName ( cubeDimension.getDimensionName() );
        					cubeAggregation.setDimensionAlias( cubeDimension.getDimensionAlias() );
        					cubeAggregation.setEntityName( cubeDimension.getDimensionTable() );

                    	if( util.isValidString(cubeAggregation.getArgumentName()) )
        					vSQLText.addElement( makeAggregationArgument(cubeAggregation) );

        					vSQLText.addElement( makeAggregation(cubeAggregation) );
                }  
				}//for
	     }
        }

		vSQLText.addElement(CWM_COMMIT_END);

		// Under "apply" the whole list is joined into one string; otherwise each fragment stays a
		// separate element.
		return (sEvent.equals("apply") ? makeSQLs(vSQLText) : vSQLText);
	}

	/**
	 * Get a vector of edit SQL statement.
	 * 
	 * @param abo An object contain cube edit information.
	 *
	 * @return A vector of SQL statement. 
	 * 
	 * @see oracle.sysman.emo.adm.olap.cube.CubeBean
	 */
	public Vector getEditSQLs (BaseAdminObject abo)
	{
		int iLength                    = 0;
		boolean  bDeclare              = false;
		ArrayList alDimensionData = null;
		ArrayList alDDL = null;
		ArrayList alDependency = null;
		
		Vector vSQLText = new Vector();
		CubeBean   rootBean = (CubeBean) abo;
		
		initialCubeBean(rootBean);

		// As in getCreateSQLs, the vector is handed to the bean before it is filled.
		rootBean.setSQLList(vSQLText);

		/*
		 * begin
	     * CWM_OLAP_CUBE.set_display_name('HR','SALES','Sales');
	     * CWM_OLAP_CUBE.set_description('HR','SALES','Sales Cube');
         * end;
		 * error order	
		 * Should be before CWM_OLAP_CUBE.Add_Dimension
		 */
		CubeGeneralProperty cgp_DB = rootBean.updateGeneralProperty ();
		// cgp_DB comes from updateGeneralProperty and cgp_GUI from getGeneralProperty. A rename or
		// description call is emitted only where the two differ, and the new text is taken from
		// the bean.
		CubeGeneralProperty cgp_GUI = rootBean.getGeneralProperty ();

		if (! cgp_DB.getDisplayName ().equals (cgp_GUI.getDisplayName ()) )
		{
			StringBuffer sb_dispName = new StringBuffer ("CWM_OLAP_CUBE.Set_Display_Name(");
			sb_dispName.append ("'"+schemaName+"'");
			sb_dispName.append (",'"+cubeName+"'");
			sb_dispName.append (",'"+util.stringToSQLString (rootBean.getDisplayName ())+"'");
			sb_dispName.append (");");
	
			// The cube-level property calls are added before any dimension statement.
			vSQLText.addElement (sb_dispName.toString ());
		}

		if (! cgp_DB.getDescription ().equals (cgp_GUI.getDescription ()) )
		{
			StringBuffer sb_desc = new StringBuffer ("CWM_OLAP_CUBE.Set_Description(");
		
			sb_desc.append ("'"+schemaName+"'");
			sb_desc.append (",'"+cubeName+"'");
			sb_desc.append (",'"+util.stringToSQLString (rootBean.getDescription () )+"'");
			sb_desc.append (");");
	
			vSQLText.addElement (sb_desc.toString ());
		}


		/**************** Dimensions ******************/
        	CubeDimensionUIBean cubeDimensionBean = rootBean.getCubeDimensionUIBean();
        
            if(cubeDimensionBean != null) {
                alDependency = new ArrayList ();
                alDimensionData = cubeDimensionBean.getDimensionData();

                if(alDimensionData != null && (iLength = alDimensionData.size()) > 0) {

					// Under "apply" no constraint DDL is generated and constraint names are left
					// untouched. Otherwise generateDDL runs before the loop, so the names it
					// stores reach getSetJoinKey.
					alDDL = (sEvent.equals("apply") ? null : generateDDL(rootBean.getEMConnection(), cubeDimensionBean));

					StringBuffer sbDeclare = new StringBuffer();
					String sDimensionAlias;

                CubeDimension cubeDimensionCurrent;
                CubeDimension cubeDimensionFromDB;
                
					for (int i = 0; i < iLength; i++) {
					    cubeDimensionCurrent = (CubeDimension)alDimensionData.get(i);

					    // State 3 dimensions get the same add, hierarchy and join-key calls as in
					    // getCreateSQLs. State 1 dimensions are compared with their stored copy,
					    // and only changed properties emit calls. Other states emit nothing here.
					    if ( cubeDimensionCurrent.getState()==3 )
					    {
							/*
							 * put dimension add/set calc hierarchy/set join key before dependency
							 */
						vSQLText.addElement( getDimensionAdd(cubeDimensionCurrent)    ); //add dimension
						vSQLText.addElement( getCalculationHierarchy(cubeDimensionCurrent) );
						vSQLText.addElement( getSetJoinKey(cubeDimensionCurrent)      );
						
						if ( util.isValidString( cubeDimensionCurrent.getDependentOnDimUseID ()) )
						{
							sDimensionAlias = getDimensionDependency (cubeDimensionCurrent
							, getDimensionAlias ( alDimensionData, cubeDimensionCurrent.getDependentOnDimUseID () ) );

							if ( util.isValidString( sDimensionAlias ) ){
								alDependency.add( sDimensionAlias );}
						}

						String sTmp = replaceString(cubeDimensionCurrent.getDimensionAlias())+" number;\n";
						sbDeclare.append( sTmp );
						}
						else if ( cubeDimensionCurrent.getState()==1 )
						{
							// The stored copy is looked up by use ID; if none is found, the
							// dimension is skipped.
							cubeDimensionFromDB = cubeDimensionBean.getOriginalCubeDimension (cubeDimensionCurrent.getCubeDimensionUseID () );

							if ( cubeDimensionFromDB==null )		//should not happened
							continue;
							
							// A changed dependency emits a new Set_Dimension_Dependency call,
							// collected with the others and added after the loop.
							if ( !cubeDimensionCurrent.getDependentOnDimUseID().equals(cubeDimensionFromDB.getDependentOnDimUseID()) )
							{
								sDimensionAlias = getDimensionDependency(cubeDimensionCurrent
								, getDimensionAlias(alDimensionData, cubeDimensionCurrent.getDependentOnDimUseID()) );
								if ( util.isValidString( sDimensionAlias ) ){
									alDependency.add( sDimensionAlias );}
							}
					  
							// The default calculation hierarchy is reset only when it differs from
							// the stored one.
							if ( !cubeDimensionCurrent.getCalculationHierarchy().equals( cubeDimensionFromDB.getCalculationHierarchy()) )
								vSQLText.addElement( getCalculationHierarchy(cubeDimensionCurrent) );
					  
							// A new Map_Cube call is emitted when either the level name or the
							// column name differs from the stored copy.
							if ( !cubeDimensionCurrent.getLevelName().equals( cubeDimensionFromDB.getLevelName()) )
								vSQLText.addElement( getSetJoinKey(cubeDimensionCurrent)      );
							else if ( !cubeDimensionCurrent.getLevelName().equals( cubeDimensionFromDB.getLevelName()) )
								vSQLText.addElement( getSetJoinKey(cubeDimensionCurrent)      );
							else if ( !cubeDimensionCurrent.getColumnName().equals( cubeDimensionFromDB.getColumnName()) )
								vSQLText.addElement( getSetJoinKey(cubeDimensionCurrent)      );
                      }
                  }//for
              	
					// Dependency calls come after every dimension statement, so the alias
					// variables they use are already assigned.
					if (!alDependency.isEmpty()){
                		for(int i = 0; i < alDependency.size() ; i++)
                			vSQLText.addElement( alDependency.get(i) );
                		alDependency = null;
                	}
                
					// An alias header is built only when a state 3 dimension added a declaration.
					// Otherwise, if anything has been added so far (even just a display-name
					// change), the plain tmp header is used.
					if (sbDeclare.length() > 0 ) {
						sbDeclare = sbDeclare.insert(0,"declare ");
						sbDeclare.append( "tmp number;\nbegin\n" );
						vSQLText.insertElementAt(sbDeclare.toString(), 0);
						bDeclare = true;
					} else if ( !vSQLText.isEmpty() ) {
						vSQLText.insertElementAt(CWM_DECLARE_TMP_NUMBER, 0);
						bDeclare = true;
					}

					// alDDL is null under "apply", so nothing is placed ahead of the header in
					// that case.
					if (alDDL != null && !alDDL.isEmpty())
						for (int j = alDDL.size() - 1; j >= 0; j--)
							vSQLText.insertElementAt(alDDL.get(j), 0);//first
					}//if

					//Drop Dimension
					alDimensionData = cubeDimensionBean.getDropDimensionData();

					// Remove_Dimension calls are added even when the dimension list above was
					// empty; in that case no header exists yet, and the check before the commit
					// adds one.
					if(alDimensionData != null && (iLength = alDimensionData.size()) > 0) {

						for (int i = 0; i < iLength; i++) {
							vSQLText.addElement( getDimensionRemove((CubeDimension)alDimensionData.get(i)) );
						}//for
					}//if
            }//if

   		/**************** Measures *******************/
    		CubeMeasureUIBean cubeMeasureBean = rootBean.getCubeMeasureUIBean();
    		if(cubeMeasureBean != null) {
    			ArrayList alMeasureData = cubeMeasureBean.getMeasureData();

				if(alMeasureData != null && (iLength = alMeasureData.size()) > 0) {

					CubeMeasure cubeMeasureCurrent;
					CubeMeasure cubeMeasureFromDB;
					
				for (int i = 0; i < iLength; i++) {
				    cubeMeasureCurrent = (CubeMeasure)alMeasureData.get(i);

					// State 3 measures are created and mapped to a fact column, as in
					// getCreateSQLs.
					if ( cubeMeasureCurrent.getState()==3 )
					{
						vSQLText.addElement( getMeasureAdd(cubeMeasureCurrent)    	   );
						vSQLText.addElement( getMeasureSetColumnMap(cubeMeasureCurrent) );
					}//if
					else if ( cubeMeasureCurrent.getState()==1 )
					{
						// The stored copy is found by measure ID; when none is found, nothing is
						// emitted for the measure.
						cubeMeasureFromDB = cubeMeasureBean.getOriginalCubeMeasure( cubeMeasureCurrent.getMeasureID() );
						if ( cubeMeasureFromDB != null )
						{
							// A change to either the measure name or the display name emits a
							// Set_Display_Name call built from the current values.
							if ( !cubeMeasureCurrent.getMeasureName().equals( cubeMeasureFromDB.getMeasureName() ) 
							  || !cubeMeasureCurrent.getDisplayName().equals( cubeMeasureFromDB.getDisplayName() ) )
								vSQLText.addElement( getMeasureDisplay(cubeMeasureCurrent) );

							if ( !cubeMeasureCurrent.getDescription().equals( cubeMeasureFromDB.getDescription() ) )
								vSQLText.addElement( getMeasureDescription(cubeMeasureCurrent) );

							// Only a changed fact column needs a new Set_Column_Map call.
							if ( !cubeMeasureCurrent.getColumnName().equals( cubeMeasureFromDB.getColumnName() ) )
								vSQLText.addElement( getMeasureSetColumnMap(cubeMeasureCurrent) );
						}
					}//else if
				}//for
			}//if

			//Drop Measure
			alMeasureData = cubeMeasureBean.getDropMeasureData();
			// Drop_Measure calls are added after all measure creations and updates.
			if(alMeasureData != null && (iLength = alMeasureData.size())> 0) {
				for (int i=0 ; i<iLength; i++) {
					vSQLText.addElement( getMeasureDrop((CubeMeasure)alMeasureData.get(i)) );
				}//for
			}//if
    		}//if

 
   		/******************* Aggregations **************************/
            CubeAggregationUIBean cubeAggregationBean = rootBean.getCubeAggregationUIBean();

            if(cubeAggregationBean != null) {
                ArrayList alAggregationData = cubeAggregationBean.getAggregationData();

				if(alAggregationData != null && (iLength = alAggregationData.size()) > 0) {
                    
				CubeAggregation cubeAggregation;
				CubeDimension cubeDimension;
				CubeMeasure cubeMeasure;
				
				for (int i = 0; i < iLength; i++) {
                	cubeAggregation = (CubeAggregation)alAggregationData.get(i);
					// State 0 aggregations emit nothing. Every other state emits the create,
					// optional argument and aggregation-method calls, and state 1 first emits a
					// drop of the existing usage.
					if(cubeAggregation.getState() != 0) 
					{
						if(cubeAggregation.getState() == 1)
 							vSQLText.addElement (makeAggregationDrop(cubeAggregation) );
						else
							if (cubeAggregation.getState() == 3)
							{
								cubeMeasure = cubeMeasureBean.getCubeMeasure(cubeAggregation.getMeasureName());
								if(cubeMeasure != null)
									cubeMeasure.setMeasureName(cubeMeasure.getMeasureName());
						
					            // Only use IDs containing "New" have their dimension fields filled
					            // from a dimension found by that ID; other aggregations keep the
					            // fields they already carry.
					            if(cubeAggregation.getCubeDimensionUseID().indexOf("New") >= 0){
					            	
									cubeDimension   = getCubeDimension(alDimensionData, cubeAggregation.getCubeDimensionUseID());
									if(cubeDimension != null)
									{	
										cubeAggregation.setDimensionOwner( cubeDimension.getDimensionOwner() );
										cubeAggregation.setDimensionName( cubeDimension.getDimensionName() );
										cubeAggregation.setDimensionAlias( cubeDimension.getDimensionAlias() );
										cubeAggregation.setEntityName( cubeDimension.getDimensionTable() );
									}
            		            }
							}
	
						vSQLText.addElement( makeAggregationCreate(cubeAggregation) );
							
						// add_argument is emitted only when the aggregation names an argument; the
						// aggregation-method call is emitted either way.
						if ( util.isValidString(cubeAggregation.getArgumentName()) )
							vSQLText.addElement( makeAggregationArgument(cubeAggregation) );
	
							vSQLText.addElement( makeAggregation(cubeAggregation) );
					}
				}//for
	        }
                
                //drop aggregation
                alAggregationData = cubeAggregationBean.getDropAggregationData();
                // Dropped aggregations are removed last, after all creations in this block.
                if(alAggregationData != null && (iLength = alAggregationData.size()) > 0) {
                    for (int i = 0; i < iLength; i++) {
                    
            				vSQLText.addElement ( makeAggregationDrop( (CubeAggregation) alAggregationData.get (i) ) );
                    }//for
                }//if
        				
            }


		// An edit that changes nothing returns an empty vector with no header or commit; under
		// "apply", makeSQLs also returns an empty vector for it.
		if ( !vSQLText.isEmpty() ) {
			if ( bDeclare == false ) vSQLText.insertElementAt( CWM_DECLARE_TMP_NUMBER, 0 );
			vSQLText.addElement (CWM_COMMIT_END);
		}

		return (sEvent.equals("apply") ? makeSQLs(vSQLText) : vSQLText);
	}

	//====================================================//
	// private methods                                    //
	//====================================================//

    private CubeDimension getCubeDimension(ArrayList alDimensionData, String DimensionUseID)
    {
        // Linear search by use ID. A null list, an empty list or an invalid ID gives null, and if
        // IDs repeat, the first match is returned.
        if ( alDimensionData!=null && !alDimensionData.isEmpty()
          && util.isValidString(DimensionUseID) )
        {
            CubeDimension cubeDimensionCurrent;
            int iLength = alDimensionData.size();
            for (int i = 0; i < iLength; i++) {
                cubeDimensionCurrent = (CubeDimension)alDimensionData.get (i);
        
                if(DimensionUseID.equals(cubeDimensionCurrent.getCubeDimensionUseID())) {
                    return cubeDimensionCurrent;
                }
            }
        }
        
        return null;
    }

    private String getDimensionAlias(ArrayList alDimensionData, String DimensionUseID)
    {
        // Returns an empty alias when no dimension has the given use ID.
        CubeDimension cubeDimensionCurrent = getCubeDimension(alDimensionData, DimensionUseID);
        
        if(cubeDimensionCurrent != null)
            return cubeDimensionCurrent.getDimensionAlias();
        else 
            return "";
     }
    
  	/**
  	 * A null bean leaves the previous request's names in the fields, because this per-thread
  	 * instance is reused.
  	 */
  	private void initialCubeBean ( CubeBean bean )
  	{
		if ( bean != null )
		{
			schemaName = util.stringToSQLString( bean.getSchemaName() );
			cubeName  = util.stringToSQLString( bean.getName() );
			factSchema = bean.getFactSchema();
			factTable = bean.getFactTableName();
			factType  = bean.getFactType();
		}
		
		return;
	}
	
	/**
	 * Spaces and dots become underscores so the alias can serve as a PL/SQL variable name; a null
	 * name throws NullPointerException.
	 */
	private String replaceString( String name ){
		name = name.replace(' ', '_');
		name = name.replace('.', '_');
		return name;
	}
	
	/**
	 * Keeps at most the first 30 bytes of the UTF-8 form; for example, a 35-character ASCII name
	 * keeps its first 30 characters. If the cut splits a multi-byte character, the decoder
	 * substitutes a replacement character. Any exception, such as one from a null name, makes the
	 * method return the input unchanged.
	 */
	private String encodingString (String name)
	{
	   String newName = name;
	   try {	   
			   byte[] temp = name.getBytes(ENCODING);
			   int iLength = Math.min(temp.length, MAX_NAME_LENGTH);
			   newName = new String (temp,0,iLength,ENCODING);
			}
			catch(Exception e) {}
		return newName;
	}
	
    public ArrayList generateDDL(EMConnection connection, CubeDimensionUIBean bean, String FactSchema, String FactTable) 
    {
      // These assignments persist on this thread's instance and affect later statements that read
      // the fact fields.
      this.factSchema = FactSchema;
      this.factTable = FactTable;
      return generateDDL(connection, bean);
    }
    
	/**
	 * Generate Foreign Key and Unique Key
	 * @param connection Connection
	 * @param bean CubeDimensionUIBean
	 * @return ArrayList 
	 */
    private ArrayList generateDDL(EMConnection connection, CubeDimensionUIBean bean) 
    {
        ArrayList alDimensionData = null;
        ArrayList alReturn = new ArrayList();
        
        //check duplicate constraint in a cube by
        //dimensionOwner, dimensionTable, levelTableName, factSchema, factTable, columnName
        ArrayList alConstraintID = new ArrayList();
        
        // A null bean or a null dimension list gives an empty list. Otherwise each qualifying
        // dimension gets its constraint name settled, and unique-key and foreign-key DDL is
        // produced once per distinct constraint ID.
        if(bean != null) 
        {
        	alDimensionData = bean.getDimensionData();
            
            if(alDimensionData != null) 
            {
            	int iLength = alDimensionData.size();
                if(iLength > 0)
                    for(int i=0; i<iLength; i++)
                	{
                        String sConstraintID;
                        CubeDimension cubeDimensionCurrent = (CubeDimension)alDimensionData.get(i);
                        CubeDimension cubeDimensionFromDB = null;
                        // Dimensions in state 3, and state 1 dimensions whose level name or column
                        // name differs from their stored copy, are considered for key DDL.
                        if (cubeDimensionCurrent.getState()==3 || 
                        	(	
                        		cubeDimensionCurrent.getState()==1 &&
                        		( (cubeDimensionFromDB=bean.getOriginalCubeDimension( 
                        			cubeDimensionCurrent.getCubeDimensionUseID()))!=null &&
                        		!cubeDimensionCurrent.getLevelName().equals(cubeDimensionFromDB.getLevelName()) || 
                        		!cubeDimensionCurrent.getColumnName().equals(cubeDimensionFromDB.getColumnName()) )
                        	)
                        )
                        {
                        	// if generate DDL, then also generate constraint name.
                            if (cubeDimensionCurrent.getState()==3 || 
                            	!util.isValidString(cubeDimensionCurrent.getConstraintName()) )	
                            	
                            {
                        		// A new dimension, or one without a constraint name, reuses a
                        		// matching constraint name already in the database when
                        		// CubeDataSource reports one.
                        		sConstraintID 
                        		= CubeDataSource.getExistingConstraintName (
                        			connection
                        			, cubeDimensionCurrent.getDimensionOwner()
                        			, cubeDimensionCurrent.getDimensionTable()
                        			, cubeDimensionCurrent.getLevelTableName ()
                        			, this.factSchema
                        			, this.factTable
                        			, cubeDimensionCurrent.getColumnName ());                        	

                        		// If no matching constraint is found in the database, the name is
                        		// generated from the loop index, alias, column and fact table.
                        		if ( sConstraintID==null )
                        			sConstraintID = getFKOnKey(cubeDimensionCurrent, i);

                        		// Stored on the dimension because getCreateKeys and getSetJoinKey
                        		// both read it from there.
                        		cubeDimensionCurrent.setConstraintName ( sConstraintID );
                            }

                            // The same owner, table, level table, fact table and column
                            // combination yields the same ID, so it is used to catch duplicates
                            // within this call.
                            sConstraintID = makeConstraintID (cubeDimensionCurrent);

                            // Skips a combination already handled in this call, and one whose
                            // constraint CubeDataSource reports as already existing.
                            if ( !alConstraintID.contains(sConstraintID) 
                            	&& !isExistingConstraintName (connection, cubeDimensionCurrent))
                            {
                                // The unique key on the dimension table is added before the
                                // foreign key, because a foreign key must reference a unique or
                                // primary key.
                                if(!isExistingUniqueKey(connection, cubeDimensionCurrent)) {
                                    alReturn.add(getCreateKeys(cubeDimensionCurrent, 
                                          bean.getKeyColumnData(), 
                                          bean.getLevelColumnName(), 0, MODE_UK_ON));
                                }

                                // Index 0 is passed for both keys, so unique-key names generated
                                // in this call all start with UK_ON_0.
                                alReturn.add(getCreateKeys(cubeDimensionCurrent, 
                                      bean.getKeyColumnData(), 
                                      bean.getLevelColumnName(), 0, MODE_FK_ON));   
                                      
                                alConstraintID.add( sConstraintID );
                            }
                        } 
                    }
               }
        	// The object-in-error block goes first only when there is DDL, and the callers insert
        	// the whole list ahead of the PL/SQL header.
        	if ( !alReturn.isEmpty() )
        		alReturn.add( 0, CWM_SET_OBJECT_IN_ERROR );
        }
        return alReturn;
    }
    
    private boolean isExistingConstraintName ( EMConnection connection, CubeDimension cubeDimension )
    {
		return CubeDataSource.isExistingConstraintName (
            			connection
            			, cubeDimension.getDimensionOwner()
            			, cubeDimension.getDimensionTable()
            			, cubeDimension.getLevelTableName ()
            			, this.factSchema
            			, this.factTable
            			, cubeDimension.getColumnName () );
	}

	private boolean isExistingUniqueKey ( EMConnection connection, CubeDimension cubeDimension )
	{
		return CubeDataSource.isExistingUniqueKey(
                                    connection, 
                                    cubeDimension.getDimensionOwner(),
                                    cubeDimension.getDimensionTable(),
					  				cubeDimension.getLevelTableName() );
	}

	/**
	 * For owner O, dimension table D, level table L, fact schema S, fact table F and column C this
	 * gives "O~D~L~S~F~C~". A null dimension gives an empty ID.
	 */
	private String makeConstraintID (CubeDimension cube)
	{
		StringBuffer sb = new StringBuffer ();

		if ( cube != null )
		{
			// DimensionOwner~DimensionTable~LevelTableName~
			// factSchema~factTable~DimensionColumn~
			sb.append (cube.getDimensionOwner ()+"~");
			sb.append (cube.getDimensionTable ()+"~");
			sb.append (cube.getLevelTableName ()+"~");
			sb.append (factSchema+"~");
			sb.append (factTable+"~");
			sb.append (cube.getColumnName ()+"~");
		}

		return sb.toString ();
	}

    private String getSetJoinKey(CubeDimension cubeDimension) 
    {
		// All three of column, level and owner must be valid; otherwise the result is an empty
		// string.
		if(  util.isValidString( cubeDimension.getColumnName() ) 
		  && util.isValidString( cubeDimension.getLevelName()  ) 
          && util.isValidString( cubeDimension.getDimensionOwner() ) )
		{
			// Map_Cube receives the cube, the fact table, the constraint name stored by
			// generateDDL, and the level and dimension identified by owner, name and alias.
			StringBuffer sb = new StringBuffer( "CWM_OLAP_CUBE.Map_Cube(" );
			sb.append("'"+schemaName+"'");
			sb.append(",'"+cubeName+"'");
			sb.append(",'"+util.stringToSQLString(factSchema)+"'");
			sb.append(",'"+util.stringToSQLString(factTable) +"'");
			sb.append(",'"+util.stringToSQLString(cubeDimension.getConstraintName())+"'");
			sb.append(",'"+util.stringToSQLString(cubeDimension.getLevelName())+"'");
			sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionOwner ())+"'");
			sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionName())+"'");
			sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionAlias())+"'");
			sb.append(");");

			return sb.toString();
		}
		else return "";
    }
    
	private String getFKOnKey (CubeDimension cubeDimension, int idx)
	{
		// For index 2, alias T, column C and fact table F the name is "FK_ON_2T_C_F"; no separator
		// is placed between index and alias, and encodingString cuts the result to 30 bytes.
		StringBuffer sb = new StringBuffer ("FK_ON_" + idx);
		sb.append( cubeDimension.getDimensionAlias() );
		sb.append("_"+cubeDimension.getColumnName() );
		sb.append("_"+factTable);

		return encodingString(sb.toString());
	}
	
	private String getCreateKeys(CubeDimension cubeDimension,
	       ArrayList alKeyColumnData, String columnLevelName, int idx,
	       int iMode)
	{
				
		StringBuffer sb = new StringBuffer();
		StringBuffer sbKeyColumn = new StringBuffer();
    
		//For ALL mode, build the hierarchy constraint column like join key
		if(alKeyColumnData != null && !alKeyColumnData.isEmpty()) 
		{
			String Separator = "";
				for(int i=0; i<alKeyColumnData.size(); i++) {
				sbKeyColumn.append(((String)alKeyColumnData.get(i))+Separator);
				Separator = ", ";
		}
		}
	
		if(iMode == MODE_FK_ON) 
		{
	        StringBuffer sbReference = new StringBuffer();
	        StringBuffer sbForeignKey = new StringBuffer(cubeDimension.getColumnName());
        	String Separator = "";
        	String levelName = cubeDimension.getLevelName();
        	ArrayList ALJoinLevel = cubeDimension.getJoinLevel();
        	int length;
        	// Matching join levels add their columns: the first match goes only into the reference
        	// list, and later ones go into both. With matches L1 and L2 and dimension column C,
        	// FOREIGN KEY(C, L2) references (L1, L2).
        	if(util.isValidString(levelName) && 
        		ALJoinLevel != null && 
        		(length=ALJoinLevel.size())>0) 
        	{
        			for(int i=0; i<length; i++) 
			{
				DimensionLevel dimLevelCurrent = (DimensionLevel)ALJoinLevel.get(i);
				if(levelName.equals(dimLevelCurrent.getLevelName()))
	    		{
	    			sbReference.append(Separator+dimLevelCurrent.getColumnName());
					if(util.isValidString(Separator)) 
					{
						sbForeignKey.append(Separator+dimLevelCurrent.getColumnName());
	    			}
	    			Separator = ", ";
	    		} 	
	        }
	    }

			// RELY DISABLE NOVALIDATE declares the key without enforcing it and without checking
			// existing rows.
			sb = new StringBuffer("ALTER " + factType 
							   + " " + factSchema + "." + factTable );
			sb.append(" \n");
			sb.append("ADD CONSTRAINT ");
			sb.append(cubeDimension.getConstraintName());
			sb.append(" FOREIGN KEY(" + sbForeignKey.toString());
			sb.append(")\n");
			sb.append("REFERENCES ");
			sb.append(cubeDimension.getDimensionOwner());
			sb.append( "."+cubeDimension.getDimensionTable() );
			sb.append("("+sbReference.toString());
			sb.append(") RELY DISABLE NOVALIDATE");
	     } 
	     else if(iMode == MODE_UK_ON) 
	     {
			// For index 0, alias T, level table K and column C the name is "UK_ON_0T_K_C", then
			// cut to 30 bytes.
			sb.append("UK_ON_" + idx );
			sb.append( cubeDimension.getDimensionAlias () );
			sb.append("_"+cubeDimension.getLevelTableName ());
			sb.append("_"+cubeDimension.getColumnName ());

			String Encoding = encodingString(sb.toString());
			// The unique constraint is declared on the level-table column of the table named by
			// factSchema and the dimension table.
			sb = new StringBuffer("ALTER TABLE " + factSchema + "." + cubeDimension.getDimensionTable());
			sb.append(" \n\tADD(CONSTRAINT " + Encoding);
			sb.append(" UNIQUE(");
			sb.append(cubeDimension.getLevelTableName());
			sb.append("))");
		}
	
		return sb.toString();
	}

  	private String getDimensionAdd(CubeDimension cubeDimension) 
  	{
		if(cubeDimension == null) return "";
		
		// The call's result is assigned to the alias variable that the header declares with the
		// same replaceString form.
		StringBuffer sb = new StringBuffer( replaceString(cubeDimension.getDimensionAlias()) 
								+" := "+"CWM_OLAP_CUBE.Add_Dimension(");

		sb.append("'"+schemaName+"'");
		sb.append(",'"+cubeName+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionOwner())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionName())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionAlias())+"'");
		sb.append(");");

		return sb.toString();
	}

  	private String getDimensionRemove(CubeDimension cubeDimension) 
  	{
		if(cubeDimension == null) return "";
			
		// Remove_Dimension names the dimension by owner, name and alias, the same three values
		// Add_Dimension received.
		StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Remove_Dimension(");
		sb.append("'"+schemaName+"'");
		sb.append(",'"+cubeName+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionOwner())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionName())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionAlias())+"'");
		sb.append(");");

		return sb.toString();
	}
  	
  	private String getCalculationHierarchy(CubeDimension cubeDimension) 
  	{
		if(cubeDimension == null) return "";
			
		// The hierarchy name is passed before the owner, name and alias that identify the
		// dimension.
		StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Default_Calc_Hierarchy(");
		sb.append("'"+schemaName+"'");
		sb.append(",'"+ cubeName+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getCalculationHierarchy())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionOwner())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionName())+"'");
		sb.append(",'"+util.stringToSQLString(cubeDimension.getDimensionAlias())+"'");
		sb.append(");");

		return sb.toString();
	}

  	private String getDimensionDependency(CubeDimension cubeDimension, String DimDependAlias) 
  	{
		if(cubeDimension == null) return "";
			
		// Both IDs are written without quotes, so they act as PL/SQL expressions: either a literal
		// ID or an alias variable.
		String	dimUseID    = cubeDimension.getCubeDimensionUseID();
		String	dimDependID = cubeDimension.getDependentOnDimUseID();
		
		StringBuffer sb = new StringBuffer("CWM_OLAP_CUBE.Set_Dimension_Dependency(");

		// A state 3 dimension has no stored ID yet, so its alias variable, assigned by its own
		// Add_Dimension call, stands in for the use ID.
		if ( cubeDimension.getState()==3 )
		{
			dimUseID = replaceString (cubeDimension.getDimensionAlias ());
		}

		// A depended-on ID containing "New" is replaced by that dimension's alias variable, or by
		// null when there is no alias; any other valid ID is kept, and a missing ID becomes null.
		// For example, alias "Time Dim" depending on a new dimension aliased Geo gives
		// "...,Time_Dim,Geo);".
		if ( util.isValidString(dimDependID) && dimDependID.indexOf("New")>=0 )
			dimDependID = ( util.isValidString(DimDependAlias) ? replaceString(DimDependAlias) : "null" );
		else if ( util.isValidString(dimDependID) )
			;
		else
			dimDependID = "null";

		sb.append( "'"+schemaName+"'" );
		sb.append(",'"+cubeName+"'");
        
		sb.append( ","+dimUseID );
		sb.append( ","+dimDependID );

		sb.append(");");

		return sb.toString();
	}

  	/**
  	 * Generate "Add Measure" SQL statement.
  	 * 
  	 * @param measure A CubeMeasure object. 	
  	 * 
  	 * @return Generated SQL statement.
  	 * @see oracle.sysman.emo.adm.olap.cube.CubeMeasure
  	 */
  	private String getMeasureAdd(CubeMeasure measure) 
  	{
		// The measure name, display name and description are each escaped; schema and cube come
		// already escaped from the fields.
		StringBuffer sb = new StringBuffer ("CWM_OLAP_MEASURE.Create_Measure(");

		sb.append("'"+this.schemaName+"'");
		sb.append(",'"+this.cubeName+"'");
		sb.append(",'"+util.stringToSQLString(measure.getMeasureName())+"'");
		sb.append(",'"+util.stringToSQLString(measure.getDisplayName())+"'");
		sb.append(",'"+util.stringToSQLString(measure.getDescription())+"'");
		sb.append(");");

		return sb.toString();
	}

  	private String getMeasureDrop(CubeMeasure measure) 
  	{
		if(measure == null) return "";
	
		StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Drop_Measure(");

		sb.append("'"+this.schemaName+"'");
		sb.append(",'"+this.cubeName+"'");
		sb.append(",'"+util.stringToSQLString(measure.getMeasureName())+"'");
		sb.append(");");
	
		return sb.toString();
	}

  	private String getMeasureDisplay(CubeMeasure measure) 
  	{
		if(measure == null) return "";
	
		StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Display_Name(");

		sb.append("'"+this.schemaName+"'");
		sb.append(",'"+this.cubeName+"'");
   		sb.append(",'"+util.stringToSQLString(measure.getMeasureName())+"'");
		sb.append(",'"+util.stringToSQLString(measure.getDisplayName())+"'");
		sb.append(");");
	
		return sb.toString();
	}

  	private String getMeasureDescription(CubeMeasure measure) 
  	{
		if(measure == null) return "";
	
		StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Description(");

		sb.append("'"+this.schemaName+"'");
		sb.append(",'"+this.cubeName+"'");
		sb.append(",'"+util.stringToSQLString(measure.getMeasureName())+"'");
		sb.append(",'"+util.stringToSQLString(measure.getDescription())+"'");
		sb.append(");");
	
		return sb.toString();
	}

  	/**
  	 * Generate "Set column map" SQL statement.
  	 * 
  	 * @param measure A CubeMeasure object. 	
  	 * 
  	 * @return Generated SQL statement.
  	 * @see oracle.sysman.emo.adm.olap.cube.CubeMeasure
  	 */
    private String getMeasureSetColumnMap(CubeMeasure measure) 
    {
        // Maps the measure to a column of the fact table held in the instance fields.
        StringBuffer sb = new StringBuffer("CWM_OLAP_MEASURE.Set_Column_Map(");

        sb.append("'"+this.schemaName+"'");
        sb.append(",'"+this.cubeName+"'");
		sb.append(",'"+util.stringToSQLString(measure.getMeasureName())+"'");
        sb.append(",'"+util.stringToSQLString(this.factSchema)+"'");
        sb.append(",'"+util.stringToSQLString(this.factTable)+"'");
        sb.append(",'"+util.stringToSQLString(measure.getColumnName())+"'");
        sb.append(");");

        return sb.toString();
    }	
	//==================================//
	// Aggregation SQL Statement Generator //
	//==================================//

  /**
   * Make cwm_utility.create_function_usage statements.
   * 
   */
    	private String makeAggregationCreate(CubeAggregation cubeAggregation) 
    	{
		if(cubeAggregation == null) return "";
			
		// Assigns the new function usage to tmp, which the following add_argument and
		// set_default_aggregation_method calls read.
		StringBuffer sb = new StringBuffer("tmp:= cwm_utility.create_function_usage(");
		sb.append("'"+util.stringToSQLString(cubeAggregation.getFunctionName())+"'");
		sb.append(");");

		return sb.toString();
	}


  /**
   * Make cwm_utility.drop_function_usage statements.
   * 
   */
	private String makeAggregationDrop(CubeAggregation cubeAggregation) 
	{
		if(cubeAggregation == null) return "";
	
		StringBuffer sb = new StringBuffer("cwm_utility.drop_function_usage(");
		// The use ID is appended as it stands, without quotes or escaping.
		sb.append( cubeAggregation.getCubeAggregationUseID() );
		sb.append( ");");

		return sb.toString();
	}


  /**
   * Make cwm_utility.set_default_aggregation_method statements.
   * 
   */
	private String makeAggregation(CubeAggregation cubeAggregation) 
	{
		if(cubeAggregation == null) return "";
		
		StringBuffer sb = new StringBuffer("cwm_olap_measure.set_default_aggregation_method(");
		sb.append("'"+schemaName+"'");
		sb.append(",'"+cubeName+"'");
		sb.append(",'"+util.stringToSQLString(cubeAggregation.getMeasureName())+"'");
		// Passes the tmp variable unquoted, so this call has to follow the create_function_usage
		// assignment in the same block.
		sb.append(","+ _numVar);
	    sb.append(",'"+util.stringToSQLString(cubeAggregation.getDimensionOwner())+"'");
		sb.append(",'"+util.stringToSQLString(cubeAggregation.getDimensionName())+"'");
		sb.append(",'"+util.stringToSQLString(cubeAggregation.getDimensionAlias())+"'");

		sb.append(");");

		return sb.toString();
	}


  /**
   * Make cwm_utility.add_argument statements.
   * 
   */
	private String makeAggregationArgument(CubeAggregation cubeAggregation) 
	{
		if(cubeAggregation == null) return "";

		// Adds a COLUMN argument to the usage held in tmp, naming the dimension owner, the entity
		// (the dimension table copied in by the callers) and the argument name.
		StringBuffer sb = new StringBuffer("cwm_utility.add_argument(tmp,");

		sb.append("'"+util.stringToSQLString(cubeAggregation.getParameterName())+"'");

		sb.append(",'COLUMN'");
       	sb.append(",'"+util.stringToSQLString(cubeAggregation.getDimensionOwner())+"'");
	
		sb.append(",'"+util.stringToSQLString(cubeAggregation.getEntityName())+"'");
		sb.append(",'"+util.stringToSQLString(cubeAggregation.getArgumentName())+"'");
		sb.append(");");

		return sb.toString();
	}

	//====================================//
	// public methods                     //
	//====================================//
    
  /**
   * Get the SQL that removes a cube.
   * 
   * @param sOwner the cube owner name.
   * @param sName the cube name.
   */
    public static String getDropCube (String sOwner, String sName)
    {
		// Self-contained block with its own commit; for owner HR and cube SALES it gives "begin
		// cwm_olap_cube.drop_cube('HR', 'SALES'); commit; end;".
		return "begin cwm_olap_cube.drop_cube('" + util.stringToSQLString(sOwner) + "', '"
                    + util.stringToSQLString(sName) + "'); commit; end;";
	}

    /**
     * Joins every fragment, each followed by a newline, into a single element. A null or empty
     * input gives an empty vector.
     */
    public Vector makeSQLs (Vector vSQLs)
    {
        Vector vResult = new Vector();
        StringBuffer sb = new StringBuffer();

		if ( vSQLs != null && !vSQLs.isEmpty() )
		{
			int iLength = vSQLs.size();
			for ( int i=0; i<iLength; i++ )
			{
				sb.append( (String)vSQLs.get(i) + "\n" );
			}//for

			vResult.add( sb.toString() );
		}
		
       return vResult;
    }

	/**
	 * Get a Vector of SQLs for delete an object.
	 * Current implementation for this method is doing nothing
	 * because deleting an object will generate only one SQL, getDropCube.
	 */
	public Vector getDropSQLs (DBObject dbo)
	{
		// Always returns an empty vector.
		return new Vector ();
	}//getDropSQLs

	/**
	 * Get SQL to delete an object.
	 * Not implemented; use getDropCube(sOwner, sName) to get cube's drop SQL.
	 */
	private String getDropSQL (DBObject dbo)
	{
		return "";
	}//getDropSQL

}//CubeSQLGenerator

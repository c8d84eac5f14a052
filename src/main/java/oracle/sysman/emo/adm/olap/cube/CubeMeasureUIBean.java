/*
 * Holds the measures of one cube for a paged edit screen, and answers the UI's key lookups for
 * whichever measure is current. The list is loaded from the database, or marked as new for
 * create-like. renderData and saveData read the posted form into a current measure. saveData
 * checks that form and either appends a new measure or updates the selected one in place. It keeps
 * a first-seen backup per measure ID so the modified state can be worked out. selectValue then
 * reads from the measure that getItem or the save step pointed at.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

public class CubeMeasureUIBean extends Definition implements DataSet {
    private String classname           = CubeMeasureUIBean.class.getName();

    public static final String ATTRIBUTE_PAGE_TITLE                = "pageTitle";
    public static final String ATTRIBUTE_CUBE_MEASURE_DATA         = "cubeMeasureData";
    public static final String ATTRIBUTE_CUBE_MEASURE_NAME         = "cubeMeasureName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME = "cubeMeasureDisplayName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DESCRIPTION  = "cubeMeasureDescription";
    public static final String ATTRIBUTE_CUBE_MEASURE_COLUMN_NAME  = "cubeMeasureColumnName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DATA_TYPE    = "cubeMeasureDataType";
    public static final String ATTRIBUTE_CUBE_MEASURE_FACT_COLUMN  = "cubeMeasureFactColumn";
    public static final String ATTRIBUTE_CUBE_MEASURE_DELETE       = "deleteMeasure";
    public static final String ATTRIBUTE_IS_NEW_MEASURE            = "isNewMeasure";
    public static final String ATTRIBUTE_CHOICE_SELECTED           = "ChoiceSelected";
    public static final String ATTRIBUTE_SELECTED_INDEX            = "selectedIndex";
    public static final String ATTRIBUTE_UIX_CREATING              = "creating";

    /**
     * The block page size.
     */
    private static final int BlockSize = CubeBean.getBlockSize();

    /**
     * The measures of the cube.
     */
    private ArrayList cubeMeasureData = new ArrayList();
	/**
	 * Measures removed by deleteItem, kept so they can be dropped later instead of being lost.
	 */
	private ArrayList dropMeasureData = new ArrayList();
	/**
	 * Keyed by measure ID. Holds a copy of a measure's values taken before its first edit, and is
	 * read by isModified.
	 */
	private HashMap hashmapBackupData= new HashMap();
    private CubeBean  cubeBean =  null;
    /**
     * Cursor that selectValue reads; getItem, addItem, renderData and saveData each repoint it.
     */
    private CubeMeasure cubeMeasureCurrent = null;
    /**
     * One-based first row of the visible block; getDataObjectList subtracts one from it.
     */
    private int m_startIndex = 1;
    private int m_choiceIndex = 0;
    private int iSelectedIndex = 0;
    
    /**
     * Bundle resolved once with the default locale, so every label below is fixed when the bean is
     * built.
     */
    private ResourceBundle rsMsg           = ResourceBundle.getBundle(CubeMsg.class.getName(),
                                                                          Locale.getDefault());
    private String Choice_Select = rsMsg.getString("MSG_SELECT_SOURCE_COLUMN");
    private String Choice_None    = rsMsg.getString("DATA_NONE");
    private String Choice_ArgCol    = rsMsg.getString("MSG_CHOOSE_AN_ARGUMENT");

    private String State_Edit    = rsMsg.getString("MSG_STATE_EDIT");
    private String State_new    = rsMsg.getString("MSG_STATE_NEW");

    private String Add_Measure    = rsMsg.getString("SEC_HEADER_ADD_MEASURE");
    private String New_Measure    = rsMsg.getString("SEC_HEADER_NEW_MEASURE");
    private String Edit_Measure    = rsMsg.getString("SEC_HEADER_EDIT_MEASURE");
    /**
     * Takes the display name as argument 0 and the measure name as argument 1 (see the
     * deleteMeasure key in selectValue).
     */
    private MessageFormat Delete_Measure = new MessageFormat(rsMsg.getString("MSG_DELETE_CONFIRMATION_MEASURE_QUESTION"));

    public CubeMeasureUIBean(){
        super();
    }
    public CubeMeasureUIBean(EMConnection conn, String cubeOwner, String cubeName){
        super();
        updateCubeDimData(conn, cubeOwner, cubeName);
    }
    public void updateCubeDimData(EMConnection conn, String cubeOwner, String cubeName){
        try{
            // If the load throws, the previous list is kept; a null result is replaced with an
            // empty list below.
            cubeMeasureData = CubeDataSource.getCubeMeasure(conn, cubeOwner, cubeName);
        }catch(Exception e){};
        if(cubeMeasureData==null)
            cubeMeasureData = new ArrayList();
    }
	public CubeMeasure getCubeMeasure(String MeasureID ){
	    // Linear search returning the first measure whose ID matches exactly; null for an invalid
	    // ID, an empty list or no match.
	    if(util.isValidString(MeasureID) && cubeMeasureData!=null && !cubeMeasureData.isEmpty()){
	    	int length = cubeMeasureData.size();
	    	for(int i=0; i < length; i++){
	    		CubeMeasure cubeMeasure = (CubeMeasure)cubeMeasureData.get(i);
	    		if(MeasureID.equals(cubeMeasure.getMeasureID()))
	    			return cubeMeasure;
	    	}
	    }
		return null;
	}
	
	/**
	 * Marks every loaded measure with state 3, so it counts as new. isNewItem then returns true,
	 * backupCubeMeasure skips it, and saveData lets its name be edited and re-validated.
	 */
	public void initCreateLike(){
		CubeMeasure cubeMeasureElement = null;
		int length;
		if(cubeMeasureData!=null && (length=cubeMeasureData.size()) > 0){
			for(int i=0; i<length; i++){
				cubeMeasureElement=(CubeMeasure)cubeMeasureData.get(i);        	
				cubeMeasureElement.setState(3);            
			}
		}
	}
	
	public CubeMeasure getOriginalCubeMeasure(String MeasureID ){
		return (CubeMeasure)hashmapBackupData.get(MeasureID);
	}
	public void backupCubeMeasure(CubeMeasure cubeMeasure){
		// Only the first call per ID stores a copy, so the backup keeps the values from before any
		// edit. State-3 measures have no stored original, so they are skipped. The ID and state
		// are not copied.
		if(cubeMeasure.getState()!=3 &&
		    !hashmapBackupData.containsKey(cubeMeasure.getMeasureID())){
			CubeMeasure cubeMeasureTemp =new CubeMeasure();
			cubeMeasureTemp.setMeasureName(cubeMeasure.getMeasureName());
			cubeMeasureTemp.setDisplayName(cubeMeasure.getDisplayName());
			cubeMeasureTemp.setDescription(cubeMeasure.getDescription());
			cubeMeasureTemp.setColumnName(cubeMeasure.getColumnName());
			cubeMeasureTemp.setDataType(cubeMeasure.getDataType());
			
	        hashmapBackupData.put(cubeMeasure.getMeasureID(), cubeMeasureTemp);			
		}
	}
	public boolean isModified(CubeMeasure cubeMeasure){
		boolean bResult = false;
		CubeMeasure cubeMeasureFromDB = getOriginalCubeMeasure(cubeMeasure.getMeasureID());
		// False when no backup exists. Otherwise true if any of the five copied fields differs
		// from the current value.
		bResult =  (cubeMeasureFromDB!=null && 
		        (!cubeMeasure.getMeasureName().equals(cubeMeasureFromDB.getMeasureName())||
		        !cubeMeasure.getDisplayName().equals(cubeMeasureFromDB.getDisplayName())||
		        !cubeMeasure.getDescription().equals(cubeMeasureFromDB.getDescription())||
		        !cubeMeasure.getColumnName().equals(cubeMeasureFromDB.getColumnName()) ||
		        !cubeMeasure.getDataType().equals(cubeMeasureFromDB.getDataType()) ) );
		
		// An unchanged measure loses its backup, so the next saveData takes a fresh copy.
		if(!bResult && cubeMeasureFromDB!=null){
			hashmapBackupData.remove(cubeMeasure.getMeasureID());				
		}

		return  bResult ;
	}

    public void setCubeBean(CubeBean cubeBeanObject){
        cubeBean =  cubeBeanObject;
    }
    
    public ArrayList getMeasureData() {
        return   cubeMeasureData;
    }
    
    public ArrayList getDropMeasureData(){
        return  dropMeasureData;    
    }

    public boolean isAddItem(PageInfo pageInfo){
    	HttpServletRequest request = pageInfo.getServletRequest();
    	// Add mode is signalled only by the request parameter currentState being exactly "Add".
    	String currentState = util.stringToString(request.getParameter("currentState"));
        return currentState.equals("Add");
    }
    
    public boolean isNewItem(){
        // State -1 is a measure added through the form; state 3 is one marked by initCreateLike or
        // saved as new.
        return ((cubeMeasureCurrent.getState() == -1) || (cubeMeasureCurrent.getState() == 3));
    }
    
    public void addItem(){
        cubeMeasureCurrent = new CubeMeasure();
        cubeMeasureCurrent.setState(-1);
    }

    public void renderData(PageInfo pageInfo){
        HttpServletRequest request = pageInfo.getServletRequest();
        // A local read from the request, separate from the iSelectedIndex field used for paging.
        int iSelectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
        cubeMeasureCurrent = new CubeMeasure();

        // The state comes from the selected row, or is -1 in add mode; the row itself is not
        // changed here.
        if(isAddItem(pageInfo)){
            cubeMeasureCurrent.setState(-1);

        }else if( !isEmpty() && iSelectedIndex>=0 && iSelectedIndex<this.getLength() ){
            CubeMeasure cubeMeasureTemp = (CubeMeasure)cubeMeasureData.get(iSelectedIndex);
            cubeMeasureCurrent.setState(cubeMeasureTemp.getState());
        }
        cubeMeasureCurrent.setMeasureName(request.getParameter("cubeMeasureName"));
        cubeMeasureCurrent.setDisplayName(request.getParameter("cubeMeasureDisplayName"));
        cubeMeasureCurrent.setDescription(request.getParameter("cubeMeasureDescription"));
        String choiceSelected;
        cubeMeasureCurrent.setColumnName(choiceSelected = request.getParameter("ChoiceSelected"));
        // Looks the data type up from the chosen source column, so setCubeBean must already have
        // run, since cubeBean starts null.
        cubeMeasureCurrent.setDataType(cubeBean.getDataType(choiceSelected));        
    }
    
    public boolean saveData(PageInfo pageInfo){
        boolean bResult = false;
        Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        int iSelectedIndex = util.stringToInt(request.getParameter("selectedIndex"));
        // Returns true when validation errors were recorded, and false on success or when the
        // index is out of range outside add mode.
        boolean bStateAdd = isAddItem(pageInfo);
        // back up
        if(bStateAdd || ( !isEmpty() && iSelectedIndex>=0 && iSelectedIndex<this.getLength() )){
        	if(bStateAdd){
                cubeMeasureCurrent = new CubeMeasure();
                cubeMeasureCurrent.setState(-1);
        	}else{
            	// In edit mode this is the list element itself, so the setters below change the
            	// stored measure directly. The backup is therefore taken first, and the edited
            	// values stay even if validation fails.
            	cubeMeasureCurrent = (CubeMeasure)cubeMeasureData.get(iSelectedIndex);
            	backupCubeMeasure(cubeMeasureCurrent);
                showSelectIndex(iSelectedIndex);  
        	}

            cubeMeasureCurrent.setDisplayName(request.getParameter("cubeMeasureDisplayName"));
            cubeMeasureCurrent.setDescription(request.getParameter("cubeMeasureDescription"));
            cubeMeasureCurrent.setColumnName(request.getParameter("ChoiceSelected"));
            cubeMeasureCurrent.setDataType(request.getParameter("cubeMeasureDataType"));        
    
    		// validate data
            if(!bStateAdd && cubeMeasureCurrent.getState()!=3){
                // Existing measures become state 1 if they differ from their backup and 0 if they
                // do not.
                cubeMeasureCurrent.setState(isModified(cubeMeasureCurrent)?1:0);
            }
    		if(bStateAdd||cubeMeasureCurrent.getState()==3){
    		    // The name is taken from the form only for new measures; existing measures keep
    		    // their name.
    		    cubeMeasureCurrent.setMeasureName(request.getParameter("cubeMeasureName"));
    		    if(!util.isValidString(cubeMeasureCurrent.getMeasureName())){
    		        errors.put(rsMsg.getString("COL_HEADER_MEASURE_NAME"), rsMsg.getString("ERROR_MSG_SPECIFIED_MEASURE_NAME")); 
    		    }
    		    else{
    		        int validateIndex;
    		        // The match is case-insensitive. For example, with [SALES, COST] and row 1
    		        // being renamed to "sales", index 0 is not 1, so a duplicate error is
    		        // recorded. A match on the edited row itself is allowed.
    		        if((validateIndex=this.getExistingCubeMeasureIndex(cubeMeasureCurrent.getMeasureName()))>=0 && (bStateAdd || validateIndex!=iSelectedIndex)){
    		            errors.put(rsMsg.getString("COL_HEADER_MEASURE_NAME"), rsMsg.getString("ERROR_MSG_EXISTS_MEASURE")); 
    		        }
    		    }
    		}
		    if(!util.isValidString( cubeMeasureCurrent.getColumnName() ) ){
		        errors.put(rsMsg.getString("COL_HEADER_SOURCE_NAME"), rsMsg.getString("ERROR_MSG_SELECT_SOURCE_COLUMN"));
		    }
		    if(bResult=!errors.isEmpty()){
		        Message.setValidationErrorMessage(pageInfo, rsMsg.getString("ERROR_MSG_CORRECT_ERROR"), errors);
		    }else if(bStateAdd){
		        // A valid new measure is stored with state 3 and appended. The paging then moves
		        // to the block holding the last row, and an aggregation is generated for it.
		        cubeMeasureCurrent.setState(3);
		        cubeMeasureData.add(cubeMeasureCurrent);
		        this.setStartIndex(util.getStartIndexUixBlock(getLength(), BlockSize));
		        this.setSelectedIndex(util.getLastSelectItemUix(getLength(), BlockSize));
		        cubeBean.getCubeAggregationUIBean().generateAggregation(cubeMeasureCurrent);
		    }
        }
        return bResult;
    }
    
    public int getExistingCubeMeasureIndex(String sName){
        int size;
        // Returns the first index whose name matches ignoring case; returns -1 for an empty list,
        // an invalid name or no match.
        if(cubeMeasureData!=null && (size=cubeMeasureData.size())>0 && util.isValidString(sName)){
            for(int i=0; i<size; i++){
                if(sName.equalsIgnoreCase(((CubeMeasure)cubeMeasureData.get(i)).getMeasureName())){
                    return i;
                }
            }            
        }
        return -1;
    }
    
    public String getMeasureName(int index){
        String sResult  ="";
        // Returns an empty string instead of throwing for any index outside the list.
        if( isEmpty() || index < 0 || index >= getLength()){
            return sResult;
        }        
        sResult = ((CubeMeasure)cubeMeasureData.get(index)).getMeasureName();
        return sResult;
    }
    
    public boolean isEmpty(){
        return getLength()<1;
    }
    
	public void deleteItem(int index){
		if(index>=0 && index<this.getLength()){
			// Added to the drop list before removal, while the index still points at the right
			// element; out-of-range indexes are ignored.
			dropMeasureData.add(cubeMeasureData.get(index));
			cubeMeasureData.remove(index);
		}
	}	

	public void makeSelectIndex(int iStartIndex){
		this.setStartIndex(iStartIndex);
		// Resets the selection when it would fall past the end. For example, with length 12, start
		// 11 and selection 3, 11+3=14>12, so the selection becomes 0.
		if(iStartIndex+iSelectedIndex>this.getLength()){
			this.setSelectedIndex(0);
		}
	}	
	    
	public void showSelectIndex(int currentSelectIndex){
		// Turns the zero-based row into a one-based position capped at the list length, then lets
		// the util helpers derive the block start and selection for BlockSize rows.
		int iIndex = (currentSelectIndex>=this.getLength())?this.getLength(): currentSelectIndex+1;
        this.setStartIndex(util.getStartIndexUixBlock(iIndex, BlockSize));
        this.setSelectedIndex(util.getLastSelectItemUix(iIndex, BlockSize));
    } 
	public void setStartIndex(int startIndex){
		m_startIndex = startIndex;
	}
	public Integer getStartIndex(){
		return new Integer(m_startIndex);
	}
	
	public void setSelectedIndex(int SelectedIndex){
		iSelectedIndex = SelectedIndex;
	}
	public Integer getSelectedIndex(){
		return new Integer(iSelectedIndex);
	}
	
    public DataObject getItem(int index){
        // Moves the cursor only for a valid index. It always returns this bean, so the following
        // selectValue reads the chosen row.
        if(index>=0&&getLength()>index)
            cubeMeasureCurrent = (CubeMeasure)cubeMeasureData.get(index);
        return this;
    }
    
    /*
     * Return the number of measures.
     * @see oracle.cabo.ui.data.DataAccessor#getLength()
     */
    public int getLength(){
        return (cubeMeasureData == null ? 0 : cubeMeasureData.size());
    }
    
    /*
     * Returns an object corresponding to the key passed into the method from
     * the UIX file.
     * @see oracle.cabo.ui.data.DataObject#selectValue(oracle.cabo.ui.RenderingContext, java.lang.Object)
     */
    public Object selectValue(RenderingContext context, Object select){
        // Most keys read the cursor measure. Any key not listed here yields an empty string.
        if(ATTRIBUTE_CUBE_MEASURE_NAME.equals(select)){
            return cubeMeasureCurrent.getMeasureName();
        }
        else if(ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME.equals(select)){
            return cubeMeasureCurrent.getDisplayName();
        }
        else if(ATTRIBUTE_CUBE_MEASURE_COLUMN_NAME.equals(select)){
            return cubeMeasureCurrent.getColumnName();
        }
        else if(ATTRIBUTE_CUBE_MEASURE_DATA_TYPE.equals(select)){
            return cubeMeasureCurrent.getDataType();
        }
        else if(ATTRIBUTE_CUBE_MEASURE_DESCRIPTION.equals(select)){
            return cubeMeasureCurrent.getDescription();
        }
        else if(ATTRIBUTE_IS_NEW_MEASURE.equals(select)){
            return new Boolean(isNewItem());
        }
        else if("stateOfObject".equals(select)){
        	return getStateString(cubeMeasureCurrent.getState());
        }
        else if("currentState".equals(select)){
        	// State 1 shows the edit label and state 3 the new label; any other state shows an
        	// empty string.
        	String result = "";
        	int iState = cubeMeasureCurrent.getState();
        	if(iState==1){
		        result = State_Edit;
        	}else if(iState==3){
		        result = State_new;        		
        	}
            return result;
        }
        else if(ATTRIBUTE_CUBE_MEASURE_DATA.equals(select)){
            return getDataObjectList();
        }
        else if("startIndex".equals(select)){
            return getStartIndex();
        }
        else if(ATTRIBUTE_SELECTED_INDEX.equals(select)){
            return getSelectedIndex();
        }
        else if("length".equals(select)){
            return new Integer(getLength());
        }
        else if(ATTRIBUTE_UIX_CREATING.equals(select)){
            return cubeBean.isCubeCreating();
        }
        else if(ATTRIBUTE_PAGE_TITLE.equals(select)){
        	// Only state -1 gets the add header; every other state, including 3, gets the edit
        	// header.
        	return cubeMeasureCurrent.getState()==-1?Add_Measure:Edit_Measure;
        }
        else if(ATTRIBUTE_CUBE_MEASURE_DELETE.equals(select)){
        	Object[] args = new Object[] {cubeMeasureCurrent.getDisplayName(), cubeMeasureCurrent.getMeasureName()};
        	return Delete_Measure.format(args);
        }
        
        return new String();
    }
    
    /*
     * Returns a data object list containing all measures for this cube.
     */
    private DataObjectList getDataObjectList(){
        // Pages over this bean itself, converting the one-based m_startIndex to a zero-based
        // offset; for example, a start of 1 gives offset 0.
        PagedDataObjectList pdol = new PagedDataObjectList(this, BlockSize, m_startIndex-1);
        return pdol;
    }    
    
  
}

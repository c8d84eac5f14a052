/*
 * Records which cube is invalid, by owner and name, together with a numeric cause code. It turns
 * that code into a localized message by using the code as an index into a table of resource keys.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emo.adm.olap.util;

/**
 * This class stores the data related to cube invalidity.
 */
public class InvalidityCause {
    /**
     * Each code is the index of its key in aReasons; 0 is the unknown cause.
     */
    public static final int CUBE_NO_DIMENSIONS         = 1;
    public static final int CUBE_NO_MEASURES           = 2;
    public static final int CUBE_INVALID_DIMENSION     = 3;
    public static final int CUBE_INVALID_MEASURE_MAPPING = 4;
    public static final int CUBE_INVALID_FACT_DIM_MAPPING= 5;
    public static final int CUBE_NO_FACT               = 6;
    public static final int CUBE_INVALID_FACT          = 7;
    /**
     * Keys into the CubeMsg bundle; position 0 is the fallback for codes outside the range.
     */
    private String[]   aReasons = { "CUBE_UNKNOWN_CAUSE",
                                    "CUBE_NO_DIMENSIONS",
                                    "CUBE_NO_MEASURES",
                                    "CUBE_INVALID_DIMENSION",
                                    "CUBE_INVALID_MEASURE_MAPPING",
                                    "CUBE_INVALID_FACT_DIM_MAPPING",
                                    "CUBE_NO_FACT",
                                    "CUBE_INVALID_FACT" };
    private String       sOwner = "";
    private String       sName = "";
    private int          iIvalidityCauseID   =  0;

    public InvalidityCause() {
        super();
    }
    
    public InvalidityCause(String Owner, String Name, int IvalidityCauseID) {
        super();
        this.setOwner(Owner);
        this.setName(Name);
        this.setIvalidityCauseID(IvalidityCauseID);
    }

    public void setOwner(String Owner){
        // Passed through util.stringToString, the same call used on request values in the measure
        // bean.
        sOwner = util.stringToString(Owner);
    }
    public String getOwner(){
        return sOwner;
    }
    
    public void setName(String Name){
        sName = util.stringToString(Name);
    }
    public String getName(){
        return sName;
    }
    
    public void setIvalidityCauseID(int IvalidityCauseID){
        iIvalidityCauseID = IvalidityCauseID;
    }
    public int getIvalidityCauseID(){
        return iIvalidityCauseID;
    }
    
    public String getIvalidityCause(Locale locale){

        ResourceBundle rb;
		// Any code below 0 or at least 8 falls back to the first key; for example, code 9 gives
		// the unknown-cause message.
		String msgID = (iIvalidityCauseID>=0&&iIvalidityCauseID<aReasons.length)? aReasons[iIvalidityCauseID]: aReasons[0];
        // The bundle is looked up on each call with the caller's locale, not cached.
        rb = ResourceBundle.getBundle(CubeMsg.class.getName(), locale);
        return rb.getString(msgID);
    }
    
}

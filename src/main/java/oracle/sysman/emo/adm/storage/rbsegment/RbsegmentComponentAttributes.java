package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 This class is the Component Attribute class for Rollback Segment Object.

*/
public class RbsegmentComponentAttributes extends ComponentAttributes
{
    /*------------------------------------------------------------
     * Constructs the component attributes class.
     *----------------------------------------------------------*/
    public RbsegmentComponentAttributes()
    {
        super();
        tablespace	= "";
        type		= "PRIVATE";
        status		= "ONLINE";
        initSize	= "";
        nextSize	= "";
        optSize		= "";
        minimum		= "";
        maximumOpt	= "VALUE";
        maximum		= "";
        initSizeUnits = 2;
        nextSizeUnits = 2;
        optSizeUnits = 2;
    }	// End of constructor

    public String tablespace;
    public String type;
    public String status;
    public String initSize;
    public String nextSize;
    public String optSize;
    public String minimum;
    public String maximumOpt;   // VALUE | UNLIMITED
    public String maximum;
    public int initSizeUnits;
    public int nextSizeUnits;
    public int optSizeUnits;
} // End of class

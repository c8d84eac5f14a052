package oracle.sysman.emo.adm.instance.initparam;

public class OneInitParameterAttribute implements Cloneable
{
    // values for isDynamic
    public static final int ISDYN_ERROR     = -1;
    public static final int ISDYN_NOTDYNAMIC = 0;
    public static final int ISDYN_IMMEDIATE = 1;
    public static final int ISDYN_DEFERRED  = 2;

    // values for editStatus
    public static final short STATUS_EXISTING  = 0;  // existing item
    public static final short STATUS_NEW       = 1;  // new added item

    // values for valueUniqueness
    public static final short VALUE_NOLIMIT    = 0;  // no uniqueness limit
    public static final short VALUE_UNIQUE     = 1;  // values unique
    public static final short VALUE_IDENTICAL  = 2;  // values identical

    public String  name;                 // parameter name
    public String  sid;
    public String  type;
    public String  value;
    public boolean isDefault;
    /**
     * The running table shows only values above 0 as dynamic, so error and not dynamic both
     * display as false.
     */
    public int     isDynamic;            // -1=error; 0=notDynamic; 1=immediate; 2=deferred;
    public String  category;
    public boolean isQuoted  = false;    // if value should be quoted (eg. directory path)
    public int     historicalChanges=0;  // number of recorded changes, 0 if none
    public String  helpID;
    public boolean isMultiValue = false; // if it is a multiple values param
    public boolean isReadOnly = false;   // if it is readonly
    public boolean isBasic   = false;    // if this attribute for a basic param
    public boolean isSpecified = true;   // if the parameter is specified

    public String  description;
    public short valueUniqueness = VALUE_NOLIMIT; 
    public short editStatus  = STATUS_EXISTING; 

    public Object clone()
    {
       Object obj = null;
       try {
          // Shallow copy; this class is Cloneable, so the catch is never reached and obj is never
          // null.
          obj = super.clone();
       } catch (CloneNotSupportedException e ) {}
       return obj;
    }

    /**
     * Copies only per-instance state; name, type, category, description, isDynamic, isQuoted,
     * isMultiValue, isReadOnly and valueUniqueness stay as they are.
     */
    public void copyValue(OneInitParameterAttribute att)  
    {
        sid                = att.sid; 
        value              = att.value;
        isDefault          = att.isDefault;
        editStatus         = att.editStatus;
        isSpecified        = att.isSpecified;
        historicalChanges  = att.historicalChanges;
        isBasic            = att.isBasic;
        helpID             = att.helpID;
    }
}

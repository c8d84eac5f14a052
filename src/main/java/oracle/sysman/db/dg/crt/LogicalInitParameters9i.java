package oracle.sysman.db.dg.crt;

/**
* Instance of the 9i Logical Standby DB Init Param Wizard step
*/
public class LogicalInitParameters9i extends DGInitParamAttributes
{
    /** Constructor taking the clone attributes
     */
    public LogicalInitParameters9i(DGCloneAttributes cloneAttr)
    {
        super(cloneAttr);
        set9iOnly();
    }

}

package oracle.sysman.db.dg.crt;

/**
* Instance of the 10i Logical Standby DB Init Param Wizard step
*/
public class LogicalInitParameters10i extends DGInitParamAttributes
{
    /** Constructor taking the clone attributes
     */
    public LogicalInitParameters10i(DGCloneAttributes cloneAttr)
    {
        super(cloneAttr);
        // Only marks the step 10i-only; the physical step also sets physical-only.
        set10iOnly();
    }

}

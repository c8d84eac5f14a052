package oracle.sysman.db.dg.crt;

/**
 * Instance of the 10i Physical Standby DB Init Param Wizard step
*/
public class PhysicalInitParameters10i extends DGInitParamAttributes
{
    /** Constructor taking the clone attributes
     */
    public PhysicalInitParameters10i(DGCloneAttributes cloneAttr)
    {
        super(cloneAttr);
        set10iOnly();
        setPhysicalOnly();
    }

}

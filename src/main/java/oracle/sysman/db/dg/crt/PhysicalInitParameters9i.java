package oracle.sysman.db.dg.crt;

/**
 * Instance of the 9i Physical Standby DB Init Param Wizard step
*/
public class PhysicalInitParameters9i extends DGInitParamAttributes
{
    /** Constructor taking the clone attributes
     */
    public PhysicalInitParameters9i(DGCloneAttributes cloneAttr)
    {
        super(cloneAttr);
        set9iOnly();
        setPhysicalOnly();
    }

}

package oracle.sysman.db.uix;

public class TopSessViewData
{
}

package oracle.sysman.util.gui;

public class TimeUtil
{
}

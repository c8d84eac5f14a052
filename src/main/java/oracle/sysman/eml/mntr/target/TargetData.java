package oracle.sysman.eml.mntr.target;

public class TargetData
{
}

package oracle.sysman.emo.adm.instance.initparam;

public class InitParametersPageBean
{
}

package oracle.sysman.emo.adm.instance.initparam;

public class InitParametersCategory
{
}

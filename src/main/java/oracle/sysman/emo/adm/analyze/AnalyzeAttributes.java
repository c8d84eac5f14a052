package oracle.sysman.emo.adm.analyze;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The attributes of the analyze wizard's object: only its name, since AnalyzeBean keeps the
 * objects and options of the analysis itself.
 */
public class AnalyzeAttributes extends Attributes
{
}

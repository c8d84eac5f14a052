package oracle.sysman.eml.ecm.ui;

public class EcmUIConstants
{
}

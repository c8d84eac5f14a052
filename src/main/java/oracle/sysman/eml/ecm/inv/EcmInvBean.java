package oracle.sysman.eml.ecm.inv;

public class EcmInvBean
{
}

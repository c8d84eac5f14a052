package oracle.net.nl;

public class NLParamParser
{
}

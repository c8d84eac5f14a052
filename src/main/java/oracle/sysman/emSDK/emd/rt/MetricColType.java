package oracle.sysman.emSDK.emd.rt;

import oracle.sysman.emSDK.emd.dtd.ColType;

public class MetricColType extends ColType
{
}

package oracle.sysman.emo.adm.schema.partitions;

public abstract class DataPartitionsDataSource extends oracle.sysman.emSDK.data.AbstractTwoDDataSource
{
}

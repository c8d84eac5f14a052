package oracle.sysman.emo.adm.schema.partitions;

public abstract class DataRPartitionsDataSource extends DataPartitionsDataSource
{
}

package oracle.sysman.emo.adm.schema.partitions;

public class DataRPartitionsSQLGenerator extends DataPartitionsSQLGenerator
{
}

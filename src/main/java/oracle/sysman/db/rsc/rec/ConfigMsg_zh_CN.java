/*
 * Supplies Simplified Chinese text for a backup-settings screen covering disk and tape devices,
 * backup set size and copy limits, backup policy and retention policy, each text keyed by a fixed
 * string identifier. The class hands its key-value table to ListResourceBundle, which reads it on
 * the first lookup and answers getString or getObject calls from it. Callers reach this class by
 * asking ResourceBundle for the base name under the zh_CN locale, so each key here must match the
 * key a caller passes exactly.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves caching, lookup and parent fallback to the JDK: a key absent
 * here makes getObject search any parent bundle in the chain, then throw MissingResourceException
 * if none has it.
 */
public class ConfigMsg_zh_CN extends ListResourceBundle

{
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle copies the pairs into
   * its own map on the first lookup, so later edits to the array are not seen by the bundle.
   */
  public Object[][] getContents()
  { return contents; }
     /**
      * Each row is a key followed by its value, and neither may be null, since ListResourceBundle
      * throws NullPointerException on a null in either place. The RA and NORA location texts
      * differ by whether files go to the fast recovery area or to a default location under the
      * Oracle home. Where a key repeats, as OPTIMIZE does, the later row replaces the earlier one
      * in the lookup map; here both rows hold the same text.
      */
     static final Object[][] contents = new Object[][] {
      {"BACKUP_SETTINGS","配置备份设置"},
      {"DEVICE","设备"},
      {"BACKUP_SETS","备份集"},
      {"POLICY","策略"},
      {"MMV_PARMS","MMV 参数"},
      {"OK","确定"},
      {"CANCEL","取消"},
      {"PARALLELISM","并行度"},
      {"PARALLELISM_TIP","传输到磁盘驱动器的并发数据流"},
      {"DISK_CONFIG","磁盘设置"},
      {"RECOVERY_AREA","快速恢复区"},
      {"DISK_FORMAT","磁盘备份位置"},
      {"DISK_LOCATION_TIP_RA","将备份数据库文件的现有目录或磁盘组名。如果未指定位置, 则将数据库文件备份到快速恢复区位置。"},
      {"DISK_LOCATION_TIP_NORA","将备份数据库文件的现有目录或磁盘组名。如果未指定位置, 则将数据库文件备份到 Oracle 主目录中的平台特定的默认位置。Oracle 建议您指定 Oracle 主目录所在磁盘之外的其它磁盘。"},
      {"DISK_LOCATION_TIP_RO_RA","将数据库文件备份到快速恢复区位置。"},
      {"DISK_LOCATION_TIP_RO_DIR","将数据库文件备份到指定的目录或磁盘组名。"},
      {"DISK_LOCATION_TIP_RO_DEF","将数据库文件备份到 Oracle 主目录中平台特定的默认位置。"},
      {"DISK_BACKUP_TYPE","磁盘备份类型"},
      {"TAPE_BACKUP_TYPE","磁带备份类型"},
      {"BACKUP_SET","备份集"},
      {"BACKUP_SET_TIP","必须在恢复后才能使用的 Oracle 格式。"},
      {"COMPRESSED_BACKUP_SET","压缩备份集"},
      {"COMPRESSED_BACKUP_SET_TIP","必须在恢复后才能使用的 Oracle 压缩格式。"},
      {"IMAGE_COPY","映像副本"},
      {"IMAGE_COPY_TIP","可以按原样执行恢复的数据库文件的按位复制的副本。"},
      {"TEST_DISK","测试磁盘备份"},
      {"TAPE_CONFIG","磁带设置"},
      {"CONFIGURE_TAPE","配置磁带备份"},
      {"NUM_TAPES","磁带机"},
      {"NUM_TAPES_TIP","传输到磁带机的并发数据流"},
      {"MMV_EXAMPLE","例如: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
      {"MOUNT_TIP","必须在执行备份之前装载磁带机。保存磁带设置前应单击 '测试磁带备份', 以便验证这些设置是否有效。"},
      {"MMV_LIBRARY","介质管理供应商库参数"},
      {"TEST_TAPE","测试磁带备份"},
      {"DISK_BACKUP_SUCCESS","磁盘备份测试成功!"},
      {"TAPE_BACKUP_SUCCESS","磁带备份测试成功!"},
      {"DISK_BACKUP_FAILURE","磁盘备份测试失败!"},
      {"TAPE_BACKUP_FAILURE","磁带备份测试失败!"},
      {"NO_DEFAULT_BEAN","默认 Bean 不存在!"},
      {"NO_REP_CONN","资料档案库连接不存在!"},
      {"MMV_PARMS_INTRO","输入相应介质管理软件的各个参数的名称和值。将基于这些名称和值构造参数字符串。"},
      {"NAME","名称"},
      {"VALUE","值"},
      {"LIMIT_SET_SIZE","备份集最大大小"},
      {"LIMIT_PIECE_SIZE","备份片段 (文件) 最大大小"},
      {"LIMIT_PIECE_SIZE_TIP","指定一个值以限制每个备份片段的大小。"},
      {"KBYTES","KB"},
      {"MBYTES","MB"},
      {"GBYTES","GB"},
      {"COPY_INTRO","指定备份到磁带时生成的相同备份数。"},
      {"NUM_DF_COPY","数据文件备份副本数"},
      {"NUM_DF_COPY_TIP","指定数据文件的相同备份副本数。"},
      {"NUM_AL_COPY","归档日志备份副本数"},
      {"NUM_AL_COPY_TIP","指定归档日志的相同备份副本数。"},
      {"COPY_TIP","以下参数在不同的介质池上需要附加的配置。"},

      {"BACKUP_POLICY","备份策略"},
      {"AUTOBACKUP","随着每个备份和数据库结构的更改自动备份控制文件和服务器参数文件 (SPFILE)"},
      {"AUTOBACKUP_LOCATION","自动备份磁盘位置"},
      {"AUTOBACKUP_LOCATION_TIP_RA","将备份控制文件和服务器参数文件的现有目录或磁盘组名。如果未指定位置, 则将文件备份到快速恢复区位置。"},
      {"AUTOBACKUP_LOCATION_TIP_NORA","将备份控制文件和服务器参数文件的现有目录或磁盘组名。如果未指定位置, 则将文件备份到 Oracle 主目录中平台特定的默认位置。Oracle 建议您指定 Oracle 主目录所在磁盘之外的其它磁盘。"},
      {"OPTIMIZE","通过跳过未更改的文件 (如已经备份的只读和脱机数据文件) 优化整个数据库备份"},      

      {"OPTIMIZE","通过跳过未更改的文件 (如已经备份的只读和脱机数据文件) 优化整个数据库备份"},      

      {"EXCLUDE_TS","从整个数据库备份中排除表空间"},
      {"EXCLUDE_TS_INTRO","在此表中置入要排除在整个数据库备份之外的表空间。使用“添加”按钮可向此表添加表空间。"},
      {"EXCLUDE_TS_TIP","可以使用表空间备份单独对这些表空间进行备份。"},
      {"EDIT","编辑"},
      {"BLOCK_CHANGE_ENABLE","启用块更改跟踪以加快增量备份速度"},
      {"BLOCK_CHANGE_FILE","块更改跟踪文件"},
      {"BLOCK_CHANGE_FILE_TIP","指定位置和文件, 否则将在数据库区域中创建 Oracle 管理的文件。"},

      {"RETENTION_POLICY","保留策略"},
      {"NO_DELETE","保留所有备份"},
      {"NO_DELETE_TIP","必须手动删除所有备份"},
      {"RECOVERY_WINDOW","保留恢复到指定天数内的任意时间时所需的备份 (时间点恢复)"},
      {"RECOVERY_WINDOW_TIP","恢复窗口"},
      {"DAYS","天"},
      {"REDUNDANCY","至少保留每个数据文件的指定数量的完全备份"},
      {"REDUNDANCY_TIP","冗余"},
      {"NUMBER","备份"},            

      {"AVAILABLE_TS","可用表空间"},
      {"OVERRIDE_BACKUP_POLICY","覆盖备份策略"},
      {"FORCE","备份所有文件, 包括整个数据库备份中的只读文件和脱机文件, 即使自上次备份以来它们未发生更改"},
      {"NOEXCLUDE","在数据库备份中包含所有表空间"},
      {"OVERRIDE_RETENTION_POLICY","覆盖保留策略"},
      {"NO_KEEP","不覆盖保留策略"},
      {"KEEP","将此备份保留指定的天数"},
      {"KEEP_FOREVER","永远保留此备份"},
      {"NO_POLICY","不能覆盖此备份的备份或保留策略。"},      
      {"UPDATE_ERR","配置备份设置时出错。"}       
    };

}

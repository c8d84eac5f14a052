/*
 * Holds only static final arrays of parameter names, with no methods and no state. Each
 * two-dimensional table has rows of exactly two strings: a parameter name, then the category key,
 * help topic, value kind or source parameter that belongs to it. Each one-dimensional array is a
 * flat list of names, except the two whose names end in _N, which hold name prefixes. A name may
 * appear in several arrays; for example, control_files is in category, isBasic_params,
 * multivalue_params and rac_identical_params. final fixes only the array references, so any code
 * that holds one of these arrays can still overwrite its elements, and every reader would then see
 * the change.
 */
package oracle.sysman.emo.adm.instance.initparam;

/**
 * What the console knows of each initialization parameter beyond what
 * v$parameter tells: its category (a CATEGORY_ key of InitParametersMsg),
 * whether it is one of the basic parameters, whether its value is quoted,
 * takes several values, is derived from another parameter or may not be
 * changed here, and how its values relate across the instances of a cluster
 * database. Names are matched without regard to case, except derived_params.
 */
public class InitParametersCategory
{
  /** {parameter, category key} */
  public static final String[][] category = {
    {"shared_pool_size", "CATEGORY_SGA_MEMORY"},
    {"shared_pool_reserved_size", "CATEGORY_SGA_MEMORY"},
    {"large_pool_size", "CATEGORY_SGA_MEMORY"},
    {"java_pool_size", "CATEGORY_SGA_MEMORY"},
    {"streams_pool_size", "CATEGORY_SGA_MEMORY"},
    {"db_cache_size", "CATEGORY_SGA_MEMORY"},
    {"db_keep_cache_size", "CATEGORY_SGA_MEMORY"},
    {"db_recycle_cache_size", "CATEGORY_SGA_MEMORY"},
    {"db_block_buffers", "CATEGORY_SGA_MEMORY"},
    {"sga_max_size", "CATEGORY_SGA_MEMORY"},
    {"sga_target", "CATEGORY_SGA_MEMORY"},
    {"log_buffer", "CATEGORY_SGA_MEMORY"},
    {"pga_aggregate_target", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"workarea_size_policy", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"sort_area_size", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"sort_area_retained_size", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"hash_area_size", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"bitmap_merge_area_size", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"create_bitmap_area_size", "CATEGORY_SORT_HASH_N_BITMAP_INDEXES"},
    {"open_cursors", "CATEGORY_CURSORS_N_LIBCACHE"},
    {"session_cached_cursors", "CATEGORY_CURSORS_N_LIBCACHE"},
    {"cursor_sharing", "CATEGORY_CURSORS_N_LIBCACHE"},
    {"cursor_space_for_time", "CATEGORY_CURSORS_N_LIBCACHE"},
    {"processes", "CATEGORY_PROCESSES_N_SESSIONS"},
    {"sessions", "CATEGORY_PROCESSES_N_SESSIONS"},
    {"license_max_sessions", "CATEGORY_LICENSE_LIMITS"},
    {"license_sessions_warning", "CATEGORY_LICENSE_LIMITS"},
    {"license_max_users", "CATEGORY_LICENSE_LIMITS"},
    {"parallel_max_servers", "CATEGORY_PARALLEL_QUERIES"},
    {"parallel_min_servers", "CATEGORY_PARALLEL_QUERIES"},
    {"parallel_execution_message_size", "CATEGORY_PARALLEL_QUERIES"},
    {"parallel_adaptive_multi_user", "CATEGORY_PARALLEL_QUERIES"},
    {"transactions", "CATEGORY_TRANSACTIONS"},
    {"transactions_per_rollback_segment", "CATEGORY_TXN_ROLLBACK"},
    {"rollback_segments", "CATEGORY_TXN_ROLLBACK"},
    {"undo_management", "CATEGORY_SMU"},
    {"undo_tablespace", "CATEGORY_SMU"},
    {"undo_retention", "CATEGORY_SMU"},
    {"dml_locks", "CATEGORY_LOCKS"},
    {"enqueue_resources", "CATEGORY_LOCKS"},
    {"db_writer_processes", "CATEGORY_CACHE_N_IO"},
    {"db_file_multiblock_read_count", "CATEGORY_CACHE_N_IO"},
    {"disk_asynch_io", "CATEGORY_CACHE_N_IO"},
    {"filesystemio_options", "CATEGORY_CACHE_N_IO"},
    {"control_files", "CATEGORY_FILE_CONFIGURATION"},
    {"db_files", "CATEGORY_FILE_CONFIGURATION"},
    {"db_create_file_dest", "CATEGORY_FILE_CONFIGURATION"},
    {"db_block_size", "CATEGORY_FILE_CONFIGURATION"},
    {"fast_start_mttr_target", "CATEGORY_REDO_LOG_N_RECOVERY"},
    {"log_checkpoint_interval", "CATEGORY_REDO_LOG_N_RECOVERY"},
    {"log_checkpoint_timeout", "CATEGORY_REDO_LOG_N_RECOVERY"},
    {"db_recovery_file_dest", "CATEGORY_BKUP_RESTORE"},
    {"db_recovery_file_dest_size", "CATEGORY_BKUP_RESTORE"},
    {"db_flashback_retention_target", "CATEGORY_BKUP_RESTORE"},
    {"control_file_record_keep_time", "CATEGORY_BKUP_RESTORE"},
    {"log_archive_start", "CATEGORY_ARCHIVE"},
    {"log_archive_format", "CATEGORY_ARCHIVE"},
    {"log_archive_dest", "CATEGORY_ARCHIVE"},
    {"log_archive_duplex_dest", "CATEGORY_ARCHIVE"},
    {"log_archive_max_processes", "CATEGORY_ARCHIVE"},
    {"archive_lag_target", "CATEGORY_ARCHIVE"},
    {"log_archive_config", "CATEGORY_STANDBY_DB"},
    {"standby_file_management", "CATEGORY_STANDBY_DB"},
    {"fal_server", "CATEGORY_STANDBY_DB"},
    {"fal_client", "CATEGORY_STANDBY_DB"},
    {"db_file_name_convert", "CATEGORY_STANDBY_DB"},
    {"log_file_name_convert", "CATEGORY_STANDBY_DB"},
    {"optimizer_mode", "CATEGORY_OPTIMIZER"},
    {"optimizer_index_cost_adj", "CATEGORY_OPTIMIZER"},
    {"optimizer_index_caching", "CATEGORY_OPTIMIZER"},
    {"optimizer_dynamic_sampling", "CATEGORY_OPTIMIZER"},
    {"query_rewrite_enabled", "CATEGORY_OPTIMIZER"},
    {"star_transformation_enabled", "CATEGORY_OPTIMIZER"},
    {"sequence_cache_entries", "CATEGORY_SEQUENCES"},
    {"object_cache_optimal_size", "CATEGORY_OBJECTS"},
    {"object_cache_max_size_percent", "CATEGORY_OBJECTS"},
    {"dispatchers", "CATEGORY_SHARED_SERVER"},
    {"shared_servers", "CATEGORY_SHARED_SERVER"},
    {"max_shared_servers", "CATEGORY_SHARED_SERVER"},
    {"mts_dispatchers", "CATEGORY_MTS"},
    {"mts_servers", "CATEGORY_MTS"},
    {"plsql_optimize_level", "CATEGORY_PLSQL"},
    {"plsql_code_type", "CATEGORY_PLSQL"},
    {"utl_file_dir", "CATEGORY_PLSQL"},
    {"audit_trail", "CATEGORY_SEC_N_AUDIT"},
    {"audit_file_dest", "CATEGORY_SEC_N_AUDIT"},
    {"audit_sys_operations", "CATEGORY_SEC_N_AUDIT"},
    {"remote_login_passwordfile", "CATEGORY_SEC_N_AUDIT"},
    {"o7_dictionary_accessibility", "CATEGORY_SEC_N_AUDIT"},
    {"os_authent_prefix", "CATEGORY_SEC_N_AUDIT"},
    {"nls_language", "CATEGORY_NLS"},
    {"nls_territory", "CATEGORY_NLS"},
    {"nls_date_format", "CATEGORY_NLS"},
    {"nls_length_semantics", "CATEGORY_NLS"},
    {"cluster_database", "CATEGORY_OPS"},
    {"cluster_database_instances", "CATEGORY_OPS"},
    {"instance_number", "CATEGORY_OPS"},
    {"thread", "CATEGORY_OPS"},
    {"global_names", "CATEGORY_DISTRIBUTED"},
    {"open_links", "CATEGORY_DISTRIBUTED"},
    {"distributed_lock_timeout", "CATEGORY_DISTRIBUTED"},
    {"job_queue_processes", "CATEGORY_JOB_QUEUES"},
    {"aq_tm_processes", "CATEGORY_JOB_QUEUES"},
    {"blank_trimming", "CATEGORY_ANSI"},
    {"compatible", "CATEGORY_MIGRATION"},
    {"background_dump_dest", "CATEGORY_DUMP_STATISTICS"},
    {"user_dump_dest", "CATEGORY_DUMP_STATISTICS"},
    {"core_dump_dest", "CATEGORY_DUMP_STATISTICS"},
    {"max_dump_file_size", "CATEGORY_DUMP_STATISTICS"},
    {"statistics_level", "CATEGORY_DUMP_STATISTICS"},
    {"timed_statistics", "CATEGORY_DUMP_STATISTICS"},
    {"sql_trace", "CATEGORY_DUMP_STATISTICS"},
    {"local_listener", "CATEGORY_NWK_REG"},
    {"remote_listener", "CATEGORY_NWK_REG"},
    {"service_names", "CATEGORY_NWK_REG"},
    {"resource_manager_plan", "CATEGORY_RESOURCE_MANAGER"},
    {"resource_limit", "CATEGORY_RESOURCE_MANAGER"},
    {"db_name", "CATEGORY_DATABASE_ID"},
    {"db_domain", "CATEGORY_DATABASE_ID"},
    {"db_unique_name", "CATEGORY_DATABASE_ID"},
    {"instance_name", "CATEGORY_INSTANCE_ID"},
    {"smtp_out_server", "CATEGORY_MAIL"},
    {"dg_broker_start", "CATEGORY_DATA_GUARD"},
    {"asm_diskstring", "CATEGORY_AUTO_STORAGE"},
    {"asm_diskgroups", "CATEGORY_AUTO_STORAGE"},
    {"asm_power_limit", "CATEGORY_AUTO_STORAGE"},
  };

  /**
   * {parameter, help topic}: none are known, so no parameter shows a help
   * icon. helpIDs_N does the same for the parameters named with a prefix.
   */
  public static final String[][] helpIDs = {};
  /**
   * Both help tables have length 0, so no name or prefix finds a help topic. A row added here must
   * keep the two-element shape {name prefix, help topic} that helpIDs uses, because every other
   * two-dimensional table in this class pairs a name with one value in the same way.
   */
  public static final String[][] helpIDs_N = {};

  /** {parameter, what its value is}: values quoted when written. */
  public static final String[][] quoted_params = {
    {"audit_file_dest", "directory"},
    {"background_dump_dest", "directory"},
    {"core_dump_dest", "directory"},
    {"user_dump_dest", "directory"},
    {"db_create_file_dest", "directory"},
    {"db_recovery_file_dest", "directory"},
    {"log_archive_dest", "directory"},
    {"log_archive_duplex_dest", "directory"},
    {"log_archive_format", "file name"},
    {"spfile", "file name"},
  };

  /** {parameter, the parameter it is derived from}: written only when set. */
  public static final String[][] derived_params = {
    {"sessions", "processes"},
    {"transactions", "sessions"},
    {"dml_locks", "transactions"},
    {"enqueue_resources", "sessions"},
  };

  /**
   * Whole names of the basic parameters, as opposed to the prefixes in isBasic_N_params below. The
   * split matters for numbered families. For example, log_archive_dest_2 starts with the prefix
   * log_archive_dest_ and so counts as basic, while plain log_archive_dest matches neither that
   * prefix nor any entry here, so it does not. Being basic does not stop a parameter from being
   * derived: sessions is listed here and also in derived_params, derived from processes. So a
   * parameter shown among the basic ones may still be written only when it is set.
   */
  public static final String[] isBasic_params = {
    "cluster_database", "compatible", "control_files", "db_block_size",
    "db_create_file_dest", "db_domain", "db_name", "db_recovery_file_dest",
    "db_recovery_file_dest_size", "db_unique_name", "instance_number",
    "job_queue_processes", "nls_language", "nls_territory", "open_cursors",
    "pga_aggregate_target", "processes", "remote_listener",
    "remote_login_passwordfile", "rollback_segments", "sessions", "sga_target",
    "shared_servers", "star_transformation_enabled", "undo_management",
    "undo_tablespace",
  };

  /** Name prefixes of the numbered basic parameters, such as log_archive_dest_1. */
  public static final String[] isBasic_N_params = {
    "db_create_online_log_dest_", "log_archive_dest_",
  };

  /**
   * Parameters whose value is a list of several values rather than one. Membership here does not
   * depend on the category table: control_files is filed under CATEGORY_FILE_CONFIGURATION,
   * service_names under CATEGORY_NWK_REG and utl_file_dir under CATEGORY_PLSQL. It does not fix
   * the cluster rule either. control_files must be identical on every instance
   * (rac_identical_params), while rollback_segments must differ on each one (rac_unique_params).
   * None of these names is in quoted_params, so listing a name here says nothing about whether its
   * values are quoted.
   */
  public static final String[] multivalue_params = {
    "control_files", "rollback_segments", "db_file_name_convert",
    "log_file_name_convert", "service_names", "fal_server", "fal_client",
    "utl_file_dir", "log_archive_config",
  };

  /** Fixed when the database is created. */
  public static final String[] readonly_params = {
    "db_block_size", "db_name",
  };

  /** Must have the same value on every instance of a cluster database. */
  public static final String[] rac_identical_params = {
    "active_instance_count", "archive_lag_target", "cluster_database",
    "cluster_database_instances", "compatible", "control_files", "db_block_size",
    "db_domain", "db_files", "db_name", "db_recovery_file_dest",
    "db_recovery_file_dest_size", "db_unique_name", "license_max_users",
    "log_archive_format", "remote_login_passwordfile", "spfile", "undo_management",
    "undo_retention",
  };

  /** Must have a value of its own on every instance of a cluster database. */
  public static final String[] rac_unique_params = {
    "instance_name", "instance_number", "rollback_segments", "thread",
    "undo_tablespace",
  };
}

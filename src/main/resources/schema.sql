CREATE TABLE IF NOT EXISTS smart_data_class (
    ds_cls_id INT AUTO_INCREMENT PRIMARY KEY,
    ds_cls_name TEXT,
    ds_cls_driver TEXT
);

CREATE TABLE IF NOT EXISTS smart_data_source (
    ds_id INT AUTO_INCREMENT PRIMARY KEY,
    ds_cls_id INT,
    ds_name TEXT,
    ds_url TEXT,
    ds_user TEXT,
    ds_password TEXT,
    ds_status INT,
    ds_descrition TEXT,
    ds_source TEXT,
    ds_target TEXT,
    ds_create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    ds_update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS smart_data_task (
    tk_id INT AUTO_INCREMENT PRIMARY KEY,
    tk_ds_id_source INT,
    tk_ds_id_destination INT
);

CREATE TABLE IF NOT EXISTS smart_data_source_log (
    log_id INT AUTO_INCREMENT PRIMARY KEY,
    log_action_name TEXT,
    log_action_people TEXT,
    log_action_module TEXT,
    log_action_business TEXT
);

CREATE TABLE IF NOT EXISTS smart_department (
    dept_id INT AUTO_INCREMENT PRIMARY KEY,
    dept_name TEXT
);

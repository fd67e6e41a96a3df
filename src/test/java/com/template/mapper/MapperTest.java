/*
 * Runs each mapper against the configured database through the full Spring context, and
 * @Transactional rolls back each test's writes. Before each test, rows() clears the source,
 * department and log tables, then inserts two classes, three sources, two tasks, two departments
 * and four log entries, keeping their generated ids in fields. The insert helpers rely on the
 * generated key being written back into the entity. The tests cover generic CRUD, join-based
 * reads, filtered listing order, task reference counts and distinct value lists.
 */
package com.template.mapper;

import static org.junit.jupiter.api.Assertions.*;

import com.template.model.pojo.*;
import java.time.LocalDateTime;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class MapperTest {

    @Autowired
    SmartDataClassMapper classMapper;
    @Autowired
    SmartDataSourceMapper sourceMapper;
    @Autowired
    SmartDataSourceLogMapper logMapper;
    @Autowired
    JdbcTemplate jdbc;

    /**
     * Ids of the fixture rows, set again by rows() before each test; the ids of the "a" entry and
     * the second "b" log entry are not kept.
     */
    int mysql, oracle, alpha, beta, gamma, logB, logC;

    /**
     * Inserts a class whose driver is the name plus ".Driver" (for example, "mysql" gets
     * "mysql.Driver") and returns the id that the insert wrote back.
     */
    int dataClass(String name) {
        SmartDataClass c = new SmartDataClass();
        c.setDsClsName(name);
        c.setDsClsDriver(name + ".Driver");
        classMapper.insert(c);
        return c.getDsClsId();
    }

    /**
     * Stores an update time of 1 January of updateYear, which sets the newest-first order of the
     * listing and gives keepsRowsOfEachMapper a base year to compare with.
     */
    int source(int clsId, String name, int status, int updateYear) {
        SmartDataSource s = new SmartDataSource();
        s.setDsClsId(clsId);
        s.setDsName(name);
        s.setDsStatus(status);
        s.setDsDescrition(name + " db");
        s.setDsUpdateTime(LocalDateTime.of(updateYear, 1, 1, 0, 0));
        sourceMapper.insert(s);
        return s.getDsId();
    }

    /**
     * Puts the same value in all four text columns, so each distinct list sees the same sequence
     * of values.
     */
    int log(String value) {
        SmartDataSourceLog l = new SmartDataSourceLog();
        l.setLogActionName(value);
        l.setLogActionPeople(value);
        l.setLogActionModule(value);
        l.setLogActionBusiness(value);
        logMapper.insert(l);
        return l.getLogId();
    }

    @BeforeEach
    void rows() {
        // These are the three tables whose whole contents some test lists or counts; all other
        // rows are reached only through ids made below.
        jdbc.update("DELETE FROM smart_data_source");
        jdbc.update("DELETE FROM smart_department");
        jdbc.update("DELETE FROM smart_data_source_log");
        mysql = dataClass("mysql");
        oracle = dataClass("oracle");
        alpha = source(mysql, "alpha", 1, 2001);
        beta = source(mysql, "beta", 0, 2002);
        // Class id 0 matches neither inserted class.
        gamma = source(0, "gamma", 1, 2003);
        // Alpha is the origin of both tasks and beta the destination of one, so checkTaskExist
        // expects 2 for alpha, 1 for beta and 0 for gamma.
        jdbc.update("INSERT INTO smart_data_task (tk_ds_id_source, tk_ds_id_destination) VALUES (?, ?), (?, 0)", alpha, beta, alpha);
        // getDepart is expected to return these rows in this same order.
        jdbc.update("INSERT INTO smart_department (dept_name) VALUES ('sales'), ('it')");
        logB = log("b");
        logC = log("c");
        log("a");
        log("b");
    }

    /** Name and class name of each listed source. */
    List<String> names(SmartDataSource filter) {
        // String concatenation turns a class name missing from the join into "null", for example
        // "gamma null".
        return sourceMapper.selectPageDsSource(filter).stream().map(s -> s.getDsName() + " " + s.getDsClsName()).toList();
    }

    @Test
    void startCreatesTheTables() {
        // The five tables are class, source, log, department and task.
        assertEquals(5, jdbc.queryForList("SHOW TABLES LIKE 'smart%'").size());
    }

    @Test
    void keepsRowsOfEachMapper() {
        SmartDataClass c = classMapper.selectById(mysql);
        c.setDsClsName("pg");
        classMapper.updateById(c);
        classMapper.deleteById(oracle);
        assertEquals("pg", classMapper.selectById(mysql).getDsClsName());
        assertNull(classMapper.selectById(oracle));

        SmartDataSource s = sourceMapper.selectById(alpha);
        s.setDsName("uno");
        sourceMapper.updateById(s);
        sourceMapper.deleteById(beta);
        s = sourceMapper.selectById(alpha);
        assertEquals("uno", s.getDsName());
        // updateById never writes dsUpdateTime, so a year above the inserted 2001 shows that the
        // database set the time on update.
        assertTrue(s.getDsUpdateTime().getYear() > 2001);
        assertNull(sourceMapper.selectById(beta));

        SmartDataSourceLog l = logMapper.selectById(logB);
        l.setLogActionName("edit");
        logMapper.updateById(l);
        logMapper.deleteById(logC);
        assertEquals("edit", logMapper.selectById(logB).getLogActionName());
        assertNull(logMapper.selectById(logC));
    }

    @Test
    void checkDataSourceExistCountsSourcesOfTheClass() {
        // For mysql, alpha and beta are counted; gamma, with class id 0, counts towards neither
        // class.
        assertEquals(2, classMapper.checkDataSourceExist(mysql));
        assertEquals(0, classMapper.checkDataSourceExist(oracle));
    }

    @Test
    void getDataSourceInfoJoinsTheClass() {
        SmartDataSourceJobParams p = sourceMapper.getDataSourceInfo(alpha);
        assertEquals(List.of("alpha", "mysql", "mysql.Driver"), List.of(p.getDsName(), p.getDsClsName(), p.getDsClsDriver()));
        // A source whose class id matches no class gets no joined row, so null comes back.
        assertNull(sourceMapper.getDataSourceInfo(gamma));
    }

    @Test
    void selectPageDsSourceFiltersAndListsNewestFirst() {
        SmartDataSource filter = new SmartDataSource();
        // An empty filter adds no condition, and rows come newest update first: gamma 2003, beta
        // 2002, alpha 2001.
        assertEquals(List.of("gamma null", "beta mysql", "alpha mysql"), names(filter));
        filter.setDsClsId(mysql);
        assertEquals(List.of("beta mysql", "alpha mysql"), names(filter));
        // The conditions combine, and beta drops out because its status is 0.
        filter.setDsStatus(1);
        assertEquals(List.of("alpha mysql"), names(filter));
        filter = new SmartDataSource();
        // The description matches by substring, since "mma d" lies inside "gamma db".
        filter.setDsDescrition("mma d");
        assertEquals(List.of("gamma null"), names(filter));
    }

    @Test
    void checkTaskExistCountsOriginAndDestination() {
        assertEquals(2, sourceMapper.checkTaskExist(alpha));
        assertEquals(1, sourceMapper.checkTaskExist(beta));
        assertEquals(0, sourceMapper.checkTaskExist(gamma));
    }

    @Test
    void getDepartListsAllDepartments() {
        assertEquals(List.of("sales", "it"), sourceMapper.getDepart().stream().map(SmartDepartment::getDeptName).toList());
    }

    @Test
    void distinctListsDropRepeatsInTheirOrder() {
        // From the inserts b, c, a, b, name and business come back as c, b, a, while people and
        // module come back as a, b, c; the second b shows that repeats are dropped.
        assertEquals(List.of("c", "b", "a"), logMapper.queryDistinctActionName());
        assertEquals(List.of("a", "b", "c"), logMapper.queryDistinctActionPeople());
        assertEquals(List.of("a", "b", "c"), logMapper.queryDistinctActionModule());
        assertEquals(List.of("c", "b", "a"), logMapper.queryDistinctActionBusiness());
    }
}

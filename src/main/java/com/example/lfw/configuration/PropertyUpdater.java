/*
 * Repoints the shared DataSource bean at runtime in the same way as PropertyUpdateConfig. The
 * caller's URL, password, login and driver class name are written straight onto the
 * DriverManagerDataSource, and connections opened after the call use them.
 */
package com.example.lfw.configuration;

import javax.sql.DataSource;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

@Configuration
public class PropertyUpdater {

    private final Environment environment;
    private final DataSource dataSource;

    public PropertyUpdater(Environment environment, DataSource dataSource) {
        this.environment = environment;
        this.dataSource = dataSource;
    }

    /**
     * newLogin is stored as the username. Unless the bean is a DriverManagerDataSource, the first
     * cast throws ClassCastException and nothing changes. No argument is checked before it reaches
     * its setter.
     */
    public void updateDatabaseUrl(String newDatabaseUrl, String newPassword, String newLogin,
                                  String newDriverClassName) {
        ((DriverManagerDataSource) dataSource).setUrl(newDatabaseUrl);
        ((DriverManagerDataSource) dataSource).setPassword(newPassword);
        ((DriverManagerDataSource) dataSource).setUsername(newLogin);
        ((DriverManagerDataSource) dataSource).setDriverClassName(newDriverClassName);
    }
}

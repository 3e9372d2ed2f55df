/*
 * Points the injected DataSource bean at a different database while the application runs, by
 * writing a new URL, password, username and driver class onto it. Connections the bean opens after
 * the call use the new settings.
 */
package com.example.lfw.configuration;

import javax.sql.DataSource;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

@Configuration
public class PropertyUpdateConfig {

    private final Environment environment;
    private final DataSource dataSource;

    public PropertyUpdateConfig(Environment environment, DataSource dataSource) {

        this.environment = environment;
        this.dataSource = dataSource;

    }

    /**
     * The DataSource bean must be a DriverManagerDataSource, or the first cast throws
     * ClassCastException before any setting changes. The values go to the setters without any
     * checks.
     */
    public void updateDatabaseUrl(String newDatabaseUrl, String newPassword, String newUsername, String newDriverClass) {
        ((DriverManagerDataSource) dataSource).setUrl(newDatabaseUrl);
        ((DriverManagerDataSource) dataSource).setPassword(newPassword);
        ((DriverManagerDataSource) dataSource).setUsername(newUsername);
        ((DriverManagerDataSource) dataSource).setDriverClassName(newDriverClass);

    }

}

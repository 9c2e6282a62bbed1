/*
 * Starts the Spring Boot application. Component scanning and auto-configuration are rooted at this
 * package, so beans outside it are not picked up by default.
 */
package cn.com.qj.bff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class QjBffApplication {
    public static void main(String[] args) {
        SpringApplication.run(QjBffApplication.class, args);
    }
}

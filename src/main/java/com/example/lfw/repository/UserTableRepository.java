/*
 * Spring Data repository for UserTableAuthentification keyed by Integer, adding one lookup by user
 * name and password.
 */
package com.example.lfw.repository;

import com.example.lfw.entities.webapplication.UserTableAuthentification;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface UserTableRepository extends JpaRepository<UserTableAuthentification,Integer> {
    /**
     * Native SQL, so it names the table userTable and its columns directly; it returns null when
     * no row has both values and throws if several do.
     */
    @Query(value = "SELECT * FROM userTable u where u.userName=:userName and u.passWord=:userPass",nativeQuery = true )
    UserTableAuthentification authenticate(@Param("userName") String userName, @Param("userPass") String userPass);
}

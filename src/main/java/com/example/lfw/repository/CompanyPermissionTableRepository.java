/*
 * Spring Data repository over the read-only CompanyPermissionTable entity, adding one lookup to
 * the inherited CRUD methods keyed by Integer id.
 */
package com.example.lfw.repository;

import com.example.lfw.entities.CompanyPermissionTable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface CompanyPermissionTableRepository extends JpaRepository<CompanyPermissionTable ,Integer> {

    /**
     * JPQL over entity field names; all four must match; the single-entity return gives null on no
     * match and throws when several rows match.
     */
    @Query(value = "SELECT c FROM CompanyPermissionTable c where  c.mainCompanyName=:companyName and c.userName=:userName and c.userPass=:userPass and c.subPer= :subPer"
    )
    CompanyPermissionTable getCompanyPermissionTable(@Param("companyName") String companyName, @Param("userName") String userName
            , @Param("userPass") String userPass, @Param("subPer") Integer subPer);


}

#!/usr/bin/env bash
# Stand-in for the company's accounting database server: installs Debian's mariadb-server when it
# is missing, starts it without systemd, creates the login user, the master database (lfw) and one
# company database (lfw_company), and loads stubs/accounting.sql into both.
set -eu
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (setsid mariadbd-safe </dev/null >/dev/null 2>&1 &)
  for i in $(seq 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
for db in lfw lfw_company; do
  mariadb -e "DROP DATABASE IF EXISTS $db; CREATE DATABASE $db"
  mariadb "$db" < accounting.sql
done
mariadb -e "CREATE USER IF NOT EXISTS 'lfw'@'localhost' IDENTIFIED BY 'lfw';
  GRANT ALL ON lfw.* TO 'lfw'@'localhost'; GRANT ALL ON lfw_company.* TO 'lfw'@'localhost'"

/*
 * Stand-in for the service registration client's Context: the Analysis Summary service only hands
 * it along.
 */
package com.melreza.acs.registration.client;

public class Context
{
}

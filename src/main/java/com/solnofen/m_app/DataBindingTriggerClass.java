package com.solnofen.m_app;

/**
 * This class is used to trigger Data Binding Library support in this module.
 */
public class DataBindingTriggerClass {
}

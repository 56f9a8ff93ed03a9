package o

interface EventData : EventBase
